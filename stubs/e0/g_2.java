package e0;

// Short name for androidx ResourcesCompat's shared lock.
public final class g_2 {
    public static final Object a = new Object();

    private g_2() {
    }
}
