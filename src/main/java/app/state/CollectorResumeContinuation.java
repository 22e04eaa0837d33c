package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import vf.n_2;
import w0.y_2;

/**
 * Resume point for owner.b: stores the result and sets the sign bit of flags before re-entering
 * it.
 */
public final class CollectorResumeContinuation extends ContinuationImpl {
    public n_2 collector;
    public final y_2 owner;
    public Object result;
    public int flags;

    public CollectorResumeContinuation(y_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
