/*
 * Reports an uncaught coroutine exception, first to each handler in
 * PlatformExceptionHandlers.handlers, then to the current thread's uncaught-exception handler,
 * with the coroutine context attached as a suppressed diagnostic.
 */
package app.state;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Symbol;
import java.util.Collection;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import coroutines.PlatformExceptionHandler;
import coroutines.PlatformExceptionHandlers;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public abstract class CoroutineExceptionHandlers {
    public static final Symbol PENDING_TOKEN = new Symbol("PENDING");
    public static final Symbol NONE_TOKEN = new Symbol("NONE");

    /**
     * Each handler in PlatformExceptionHandlers.handlers is called in turn; one that throws does not
     * stop the rest.
     */
    public static final void handleException(CoroutineContext context, Throwable throwable) {
        for (CoroutineExceptionHandler handler : (Collection<CoroutineExceptionHandler>) PlatformExceptionHandlers.handlers) {
            try {
                ((PlatformExceptionHandler) handler).handleException(context, throwable);
            } catch (Throwable error) {
                // A handler that rethrows the same throwable has it reported as is; any other
                // failure is wrapped, with the original added as suppressed.
                Throwable cause = throwable == error ? throwable : new RuntimeException("Exception while trying to handle coroutine exception", error);
                if (cause != throwable) {
                    ExceptionsKt.addSuppressed(cause, throwable);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, cause);
            }

        }

        try {
            // A failure to attach the diagnostic is ignored, so the final report below still runs.
            ExceptionsKt.addSuppressed(throwable, new DiagnosticCoroutineContextException(context));
        } catch (Throwable error) {
        }

        Thread currentThread = Thread.currentThread();
        // The thread's handler thus gets each handler failure separately and then the original
        // throwable once.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, throwable);
    }
}
