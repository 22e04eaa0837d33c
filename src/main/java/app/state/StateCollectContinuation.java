/*
 * Carries the state of a suspended StateCollectBodyFlow.runBody call; the emitter, state and owner
 * fields are never set in this class.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.StateCollectBodyFlow;
import flow.SafeCollector;

/**
 * Resume point for source.runBody; source is fixed at construction, while owner is a separate mutable
 * field.
 */
public final class StateCollectContinuation extends ContinuationImpl {
    public StateEmitter emitter;
    public SafeCollector state;
    public StateCollectBodyFlow owner;
    public final StateCollectBodyFlow source;
    public Object result;
    public int flags;

    public StateCollectContinuation(StateCollectBodyFlow source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of flags is set before runBody is entered again, with null as its first
        // argument.
        this.flags |= Integer.MIN_VALUE;
        return this.source.runBody(null, this);
    }
}
