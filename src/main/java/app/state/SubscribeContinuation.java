/*
 * Resume point for flow.collect: the fields keep the emitter, job, slot and values across a
 * suspension, and flow is fixed at construction.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import app.state.StateFlowImpl;

public final class SubscribeContinuation extends ContinuationImpl {
    public Object first;
    public StateEmitter emitter;
    public StateFlowImpl owner;
    public Job job;
    public final StateFlowImpl flow;
    public StateHolder state;
    public Object result;
    public int flags;

    public SubscribeContinuation(StateFlowImpl flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of flags is set before flow.collect is entered again, with null as its
        // first argument.
        this.flags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
