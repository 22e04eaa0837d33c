package base;

/** kotlin.Unit under the short name the dialog lambdas return it by (kotlin.Unit is final). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
