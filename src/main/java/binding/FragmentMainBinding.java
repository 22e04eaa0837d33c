/*
 * Holds the root FrameLayout and options RecyclerView of the main fragment's layout, set by the
 * constructor and never reassigned.
 */
package binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_main, as LazyProvider finds them.
 */
public final class FragmentMainBinding {
    public final FrameLayout root;
    public final RecyclerView rvOptions;

    public FragmentMainBinding(FrameLayout root, RecyclerView rvOptions) {
        this.root = root;
        this.rvOptions = rvOptions;
    }
}
