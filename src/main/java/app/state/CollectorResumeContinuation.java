package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.SafeCollector;
import flow.AbstractFlow;

/**
 * Resume point for owner.collect: stores the result and sets the sign bit of flags before re-entering
 * it.
 */
public final class CollectorResumeContinuation extends ContinuationImpl {
    public SafeCollector collector;
    public final AbstractFlow owner;
    public Object result;
    public int flags;

    public CollectorResumeContinuation(AbstractFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
