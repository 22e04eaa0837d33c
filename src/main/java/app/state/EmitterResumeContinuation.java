/*
 * Resume point for owner.emit: the result is stored and the sign bit of flags set, then owner.emit
 * is called again with a null value and this continuation.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.DropWhileEmitter;

public final class EmitterResumeContinuation extends ContinuationImpl {
    public DropWhileEmitter emitter;
    public final DropWhileEmitter owner;
    public Object value;
    public Object result;
    public int flags;

    public EmitterResumeContinuation(DropWhileEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
