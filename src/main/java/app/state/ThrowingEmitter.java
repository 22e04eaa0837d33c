/*
 * An emitter that never emits: each emit throws the stored error, checked or not, through rethrow.
 */
package app.state;

import kotlin.coroutines.Continuation;

public final class ThrowingEmitter implements StateEmitter {
    public final Throwable error;

    public ThrowingEmitter(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            throw this.error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The erased cast throws the original throwable unchanged, so checked errors need no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
