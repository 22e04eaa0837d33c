package sf;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * A platform coroutine exception handler (like kotlinx-coroutines-android's pre-handler), handing
 * each exception on to the handler of the coroutine library it holds.
 */
public final class b_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private final CoroutineExceptionHandler handler;

    public b_2(CoroutineExceptionHandler handler) {
        super(CoroutineExceptionHandler.Key);
        this.handler = handler;
    }

    public final void B(CoroutineContext context, Throwable exception) {
        handleException(context, exception);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        handler.handleException(context, exception);
    }
}
