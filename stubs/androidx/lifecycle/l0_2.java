package androidx.lifecycle;

/** androidx.lifecycle.LiveData under its short name; d = observe. */
public class l0_2<T> extends LiveData<T> {
    public l0_2() {
        super();
    }

    /** LiveData.observe. */
    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
