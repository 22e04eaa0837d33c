package core;

// Stand-in for kotlin.Result's failure value: holds the throwable a call ended with.
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
