/*
 * Hosts a fragment whose collaborators (view binding, host activity, repository, options adapter
 * and base path) are built on first use by indexed LazyProvider instances. On create it reads the
 * "base_path" argument and resets the repository when a path is given and the repository sets
 * needsReset. It then observes the repository's options flow as LiveData with this fragment as
 * owner. Finally it asks FlowHelpers to show a dialog whose tag comes from the base path.
 * onCreateView only returns the root of the lazily inflated binding.
 */
package app.dialog.flexible;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.albevel.siminfopk.feature_main.presentation.activities.MainActivity;

import binding.FragmentMainBinding;

import callbacks.FragmentCallback;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ObserverWrapper;

import options.feature.MainRepository;

import w2.FlowHelpers;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FlexibleDialogFragment extends Fragment {

    /**
     * Holds the "base_path" string argument, or null when the fragment has no arguments or the key
     * is absent.
     */
    public final Lazy basePathLazy;

    public final Lazy bindingLazy;

    public final Lazy activityLazy;

    public final Lazy repositoryLazy;

    /**
     * Resolves to an OptionsAdapter built from the host activity and repository, as LazyProvider
     * index 0.
     */
    public final Lazy viewModelLazy;

    public static final int INDEX_DEFAULT;

    static {
        INDEX_DEFAULT = 0;
    }

    public FlexibleDialogFragment() {
        // Each index selects a case in LazyProvider.invoke: 2 is the binding, 3 the activity, 4
        // the repository, 0 the adapter and 1 the base path. The order of assignment is free
        // because nothing is evaluated until getValue.
        bindingLazy = LazyKt.lazy(new LazyProvider(this, 2));

        activityLazy = LazyKt.lazy(new LazyProvider(this, 3));

        repositoryLazy = LazyKt.lazy(new LazyProvider(this, 4));

        viewModelLazy = LazyKt.lazy(new LazyProvider(this, 0));

        basePathLazy = LazyKt.lazy(new LazyProvider(this, 1));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final String instanceBasePath = (String) basePathLazy.getValue();

        // With no base path the repository is never reset, even if it sets needsReset.
        if (instanceBasePath != null && ((MainRepository) repositoryLazy.getValue()).needsReset) {
            ((MainRepository) repositoryLazy.getValue()).reset();
        }

        final LiveData optionsLiveData = FlowLiveDataConversions.asLiveData(((MainRepository) repositoryLazy.getValue()).optionsFlow);

        final MainActivity mainActivity = (MainActivity) activityLazy.getValue();

        // Observe the options with this fragment as lifecycle owner, so the observer goes with it
        final FragmentCallback optionsCallback = new FragmentCallback(7, this);
        optionsLiveData.observe(this, new ObserverWrapper(1, optionsCallback));

        final String value = (String) basePathLazy.getValue();
        // For example, base path "sim" gives tag "fragment_sim", and a missing argument gives
        // "fragment_main".
        final String fragmentTag = "fragment_".concat(
                (value != null) ? value : "main");

        Intrinsics.checkNotNullParameter(fragmentTag, "tag");

        Log.d("FlexibleDynamicDialogs", "getAndShowFlexibleDynamicDialog: ".concat(fragmentTag));

        FlowHelpers.getAndShowFlexibleDynamicDialog(this.requireActivity(), fragmentTag);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The first call inflates the layout, and the Lazy caches the binding, so every call
        // returns that same root.
        final FrameLayout root = ((FragmentMainBinding) bindingLazy.getValue()).root;

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

}
