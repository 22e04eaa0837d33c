package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.k_2;
import flow.SafeCollector;

/**
 * Resume point for source.b; source is fixed at construction, while owner is a separate mutable
 * field.
 */
public final class StateCollectContinuation extends ContinuationImpl {
    public StateEmitter emitter;
    public SafeCollector state;
    public k_2 owner;
    public final k_2 source;
    public Object result;
    public int flags;

    public StateCollectContinuation(k_2 source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.source.b(null, this);
    }
}
