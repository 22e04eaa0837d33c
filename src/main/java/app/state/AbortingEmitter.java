package app.state;

import af.e_2;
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
    public final Object emit(Object object, e_2 continuation) {
        // Keep the value, then abort the collection
        this.holder.B = object;
        // The exception carries this emitter.
        throw new a_2(this);
    }
}
