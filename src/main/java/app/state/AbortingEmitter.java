package app.state;

import kotlin.coroutines.Continuation;
import collections.q_2;
import vf.a_2;

/**
 * Emitter that accepts one value and then stops the collection by throwing.
 */
public final class AbortingEmitter implements StateEmitter {
    public final q_2 holder;

    public AbortingEmitter(q_2 q2) {
        this.holder = q2;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // Keep the value, then abort the collection
        this.holder.B = object;
        // The exception carries this emitter.
        throw new a_2(this);
    }
}
