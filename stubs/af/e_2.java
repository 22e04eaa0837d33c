package af;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A coroutine continuation under its short name: a kotlin.coroutines.Continuation. */
public interface e_2 extends Continuation<Object> {

    /** The given continuation as an e_2 (itself when it is one already). */
    static e_2 of(Continuation continuation) {
        return continuation instanceof e_2 ? (e_2) continuation : new Of(continuation);
    }

    /** Hands a continuation of the coroutine library on as an e_2. */
    final class Of implements e_2 {
        private final Continuation<Object> delegate;

        Of(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
