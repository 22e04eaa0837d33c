package app.state;

import af.e_2;
import cf.c_2;
import g8.d1_2;

/**
 * Resume point for d1_2.a: the result and flags are set first, then the call gets null arguments
 * and this.
 */
public final class FailureContinuation extends c_2 {
    public Throwable failure;
    public Object result;
    public int flags;

    public FailureContinuation(e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return d1_2.a(null, null, null, this);
    }
}
