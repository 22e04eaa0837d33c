package xe;

/**
 * The Unit value that Java lambdas return (kotlin.Unit is final, so this is its Java-side twin;
 * Kotlin callers of a () -> Unit ignore the value).
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
