/*
 * Called with a list of options, it takes the binding and the adapter from the fragment's lazy
 * holders and lets UiHelpers.showOptions put the list on the RecyclerView through that adapter.
 */
package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.flexible.FlexibleDialogFragment;

import binding.FragmentMainBinding;

import kotlin.jvm.internal.Lambda;

import g8.UiHelpers;

import kotlin.jvm.functions.Function1;

import java.util.List;

import options.OptionsAdapter;

import kotlin.Unit;

/**
 * Gives the options list it is called with to the main fragment's adapter and list view.
 */
public final class FragmentCallback extends Lambda implements Function1 {
    public final int kind;
    public final FlexibleDialogFragment fragment;

    public FragmentCallback(int kind, FlexibleDialogFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object options) {
        RecyclerView rvOptions = ((FragmentMainBinding) fragment.bindingLazy.getValue()).rvOptions;
        OptionsAdapter adapter = (OptionsAdapter) fragment.viewModelLazy.getValue();
        // The argument is cast to List without a check, so any other type throws
        // ClassCastException.
        UiHelpers.showOptions(rvOptions, adapter, (List) options);
        return Unit.INSTANCE;
    }
}
