package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.Emitters;

/**
 * Resume point for Emitters.invokeSafely: the result and flags are set first, then the call gets
 * null arguments and this.
 */
public final class FailureContinuation extends ContinuationImpl {
    public Throwable failure;
    public Object result;
    public int flags;

    public FailureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return Emitters.invokeSafely(null, null, null, this);
    }
}
