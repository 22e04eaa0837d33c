package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Stand-in for kotlinx.coroutines' platform exception handler (its internal
 * AndroidExceptionPreHandler): a platform coroutine exception handler (like kotlinx-coroutines-android's pre-handler), handing
 * each exception on to the handler of the coroutine library it holds.
 */
public final class PlatformExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private final CoroutineExceptionHandler handler;

    public PlatformExceptionHandler(CoroutineExceptionHandler handler) {
        super(CoroutineExceptionHandler.Key);
        this.handler = handler;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        handler.handleException(context, exception);
    }
}
