package wf;

import af.j_2;

/**
 * Added as a suppressed exception to an unhandled coroutine failure so that the report names the
 * coroutine's context (kotlinx's DiagnosticCoroutineContextException).
 */
public final class h_2 extends RuntimeException {
    public final transient j_2 context;

    public h_2(j_2 context) {
        super(String.valueOf(context));
        this.context = context;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
