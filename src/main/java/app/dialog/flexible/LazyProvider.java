/*
 * Supplies the values behind FlexibleDialogFragment's lazy fields. Each instance is a no-argument
 * function whose index picks what invoke builds. Some cases read other lazies of the same owner,
 * so the adapter and the repository both go through the activity lazy, which calls
 * requireActivity.
 */
package app.dialog.flexible;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.albevel.siminfopk.R;
import com.albevel.siminfopk.feature_main.presentation.activities.MainActivity;

import binding.FragmentMainBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import options.OptionsAdapter;

import options.feature.MainRepository;

public final class LazyProvider extends Lambda implements Function0 {
    public final FlexibleDialogFragment owner;

    public final int index;

    public LazyProvider(final FlexibleDialogFragment owner, final int index) {
        // Arity zero matches Function0.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {
            case 0:
                return new OptionsAdapter((MainActivity) this.owner.activityLazy.getValue(), ((MainRepository) this.owner.repositoryLazy.getValue()));

            case 1:
                final BaseBundle bundle = this.owner.getArguments();
                // Null when the fragment has no arguments or no "base_path" entry.
                return (bundle != null) ? bundle.getString("base_path") : null;

            case 2:
                LayoutInflater layoutInflater = this.owner.getLayoutInflater();

                // Inflated with no parent and not attached; the owner hands the root out from onCreateView.
                final View view = layoutInflater.inflate(R.layout.fragment_main, null, false);

                final RecyclerView optionsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_options);
                // A layout without rv_options fails here with a NullPointerException that names
                // the missing resource.
                if (optionsList == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(R.id.rv_options)));
                }

                // The cast assumes the layout's root view is a FrameLayout, otherwise it throws
                // ClassCastException.
                final FrameLayout root = (FrameLayout) view;
                return new FragmentMainBinding(root, optionsList);

            case 3:
                return (MainActivity) this.owner.requireActivity();

            default:
                // Covers index 4 and any other unlisted index.
                return (MainRepository) ((MainActivity) this.owner.activityLazy.getValue()).viewModelLazy.getValue();
        }
    }

}
