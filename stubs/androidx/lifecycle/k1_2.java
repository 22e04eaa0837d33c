package androidx.lifecycle;

/** ViewModelProvider.NewInstanceFactory under its short name; a is the shared instance. */
public class k1_2 extends ViewModelProvider.NewInstanceFactory {
    /** The shared instance, made on first use by its callers. */
    public static k1_2 a;

    public k1_2() {
        super();
    }
}
