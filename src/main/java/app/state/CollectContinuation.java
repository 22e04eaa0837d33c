package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.CollectBodyFlow;

/**
 * Resume point for owner.runBody: result and flags are written before the call, so owner sees them on
 * re-entry.
 */
public final class CollectContinuation extends ContinuationImpl {
    public Object value;
    public final CollectBodyFlow owner;
    public StateEmitter emitter;
    public Object result;
    public int flags;

    public CollectContinuation(CollectBodyFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.runBody(null, this);
    }
}
