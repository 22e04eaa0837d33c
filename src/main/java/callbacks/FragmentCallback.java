package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.flexible.FlexibleDialogFragment;

import binding.MainBinding2;

import collections.j_2;

import g8.s0_2;

import hf.l_2;

import java.util.List;

import options.OptionsAdapter;

import xe.i_2;

/**
 * Gives the options list it is called with to the main fragment's adapter and list view.
 */
public final class FragmentCallback extends j_2 implements l_2 {
    public final int kind;
    public final FlexibleDialogFragment fragment;

    public FragmentCallback(int kind, FlexibleDialogFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object options) {
        RecyclerView rvOptions = ((MainBinding2) fragment.bindingLazy.a()).rvOptions;
        OptionsAdapter adapter = (OptionsAdapter) fragment.viewModelLazy.a();
        s0_2.w(rvOptions, adapter, (List) options);
        return i_2.a;
    }
}
