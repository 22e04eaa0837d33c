/*
 * Ends a collection at its first value: emit stores the value in the shared holder, then throws an
 * AbortFlowException carrying this emitter as its owner.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class AbortingEmitter implements StateEmitter {
    public final ObjectRef holder;

    public AbortingEmitter(ObjectRef q2) {
        this.holder = q2;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // Keep the value, then abort the collection
        this.holder.element = object;
        throw new AbortFlowException(this);
    }
}
