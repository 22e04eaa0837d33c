package app.state;

import af.e_2;
import cf.c_2;
import app.state.i_2;

/**
 * Resume point for owner.b: result and flags are written before the call, so owner sees them on
 * re-entry.
 */
public final class CollectContinuation extends c_2 {
    public Object value;
    public final i_2 owner;
    public StateEmitter emitter;
    public Object result;
    public int flags;

    public CollectContinuation(i_2 owner, e_2 continuation) {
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
