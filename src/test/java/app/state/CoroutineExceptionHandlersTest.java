/*
 * Checks that CoroutineExceptionHandlers.handleException hands one exception to every handler in
 * the shared coroutines.PlatformExceptionHandlers.handlers list and then to the current thread's
 * uncaught-exception handler. The test wraps two Handler elements in PlatformExceptionHandler and
 * adds them to that static list. One of the two rethrows a preset failure. It also installs a
 * thread handler that records what it receives. The list and the thread handler are process-wide
 * state, so restore must run after each test: it removes exactly the added handlers and puts back
 * the thread handler saved when the test instance was built.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import coroutines.PlatformExceptionHandler;

@RunWith(RobolectricTestRunner.class)
public class CoroutineExceptionHandlersTest {
    /**
     * Holds the handlers this test put into the shared static list, so that restore can remove
     * exactly these and leave any others in place.
     */
    private final List<CoroutineExceptionHandler> added = new ArrayList<>();
    /**
     * Read when the test instance is constructed, before the test swaps in its own handler, so
     * that restore can reinstate the original.
     */
    private final Thread.UncaughtExceptionHandler saved = Thread.currentThread().getUncaughtExceptionHandler();

    /**
     * A CoroutineContext with no elements: fold returns the initial value, get finds nothing and
     * plus yields the other context. handleException therefore gets a context that supplies no
     * handler of its own.
     */
    static final class Context implements CoroutineContext {
        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return initial;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return null;
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return this;
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return context;
        }
    }

    /**
     * A context element under CoroutineExceptionHandler.Key that records each exception it is
     * given into the shared list. When failure is non-null it then throws that failure, so one
     * instance models a handler that itself breaks.
     */
    static final class Handler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        final List<Throwable> seen;
        final RuntimeException failure;

        Handler(List<Throwable> seen, RuntimeException failure) {
            super(CoroutineExceptionHandler.Key);
            this.seen = seen;
            this.failure = failure;
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            // The exception is recorded before the throw, so the failing handler still leaves its
            // entry in seen.
            seen.add(exception);
            if (failure != null) {
                throw failure;
            }
        }
    }

    @After
    public void restore() {
        // removeAll is given the same instances that were added, so handlers registered by
        // anything else stay in the list.
        coroutines.PlatformExceptionHandlers.handlers.removeAll(added);
        Thread.currentThread().setUncaughtExceptionHandler(saved);
    }

    @Test
    public void everyHandlerRunsAndTheThreadSeesTheException() {
        List<Throwable> seen = new ArrayList<>();
        List<Throwable> uncaught = new ArrayList<>();
        RuntimeException handlerFailure = new IllegalStateException("handler");
        // The failing handler goes in first, so the test can show that the second one still runs
        // after the first has thrown.
        added.add(new PlatformExceptionHandler(new Handler(seen, handlerFailure)));
        added.add(new PlatformExceptionHandler(new Handler(seen, null)));
        coroutines.PlatformExceptionHandlers.handlers.addAll(added);
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));

        RuntimeException boom = new RuntimeException("boom");
        CoroutineExceptionHandlers.handleException(new Context(), boom);

        // Both handlers received the same exception, so a failure in one handler does not stop the
        // others.
        assertEquals(java.util.Arrays.asList(boom, boom), seen);
        // The thread handler receives two throwables in order. The first is a wrapper whose
        // message names the failed handling and whose cause is the handler's own failure; the
        // second is the original exception.
        assertEquals(2, uncaught.size());
        assertEquals("Exception while trying to handle coroutine exception", uncaught.get(0).getMessage());
        assertSame(handlerFailure, uncaught.get(0).getCause());
        assertSame(boom, uncaught.get(1));
        // Before the original exception reaches the thread, handleException attaches a
        // DiagnosticCoroutineContextException to it as its last suppressed exception.
        assertEquals(kotlinx.coroutines.internal.DiagnosticCoroutineContextException.class, boom.getSuppressed()[boom.getSuppressed().length - 1].getClass());
    }
}
