package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import app.state.s_2;

/**
 * Resume point for flow.collect: stores the result and sets the sign bit of flags before
 * re-entering.
 */
public final class SubscribeContinuation extends ContinuationImpl {
    public Object first;
    public StateEmitter emitter;
    public s_2 owner;
    public Job job;
    public final s_2 flow;
    public StateHolder state;
    public Object result;
    public int flags;

    public SubscribeContinuation(s_2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
