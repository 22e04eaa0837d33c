package core;

// Stand-in for kotlin.Unit as returned from lambdas: INSTANCE is kotlin.Unit itself.
public final class EmptyResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyResult() {
    }
}
