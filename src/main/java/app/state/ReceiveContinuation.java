package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import w2.FlowHelpers;

/**
 * Resume point for FlowHelpers.first: result and flags are set first, then the call is made with this
 * continuation.
 */
public final class ReceiveContinuation extends ContinuationImpl {
    public AbortingEmitter emitter;

    public ObjectRef holder;
    public Object result;
    public int flags;

    public ReceiveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return FlowHelpers.first(null, this);
    }
}
