package wf;

import kotlin.coroutines.CoroutineContext;

/**
 * Added as a suppressed exception to an unhandled coroutine failure so that the report names the
 * coroutine's context (kotlinx's DiagnosticCoroutineContextException).
 */
public final class h_2 extends RuntimeException {
    public final transient CoroutineContext context;

    public h_2(CoroutineContext context) {
        super(String.valueOf(context));
        this.context = context;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
