package g1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * androidx.fragment.app.Fragment under its short name, with the members the app calls by their
 * short names: v = onCreate, w = onCreateView, A = onGetLayoutInflater, H = requireActivity,
 * G = the arguments, k0 = a cached layout inflater.
 */
public class s_2 extends Fragment {
    /** The arguments bundle (kept in step with setArguments). */
    public Bundle G;
    /** A layout inflater cached by subclasses. */
    public LayoutInflater k0;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        G = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        v(savedInstanceState);
    }

    /** Fragment.onCreate. */
    public void v(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    /** Fragment.onCreateView. */
    public View w(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    /** Fragment.onGetLayoutInflater. */
    public LayoutInflater A(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    /** Fragment.requireActivity. */
    public final FragmentActivity H() {
        return requireActivity();
    }
}
