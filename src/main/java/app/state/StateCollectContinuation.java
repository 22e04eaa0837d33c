package app.state;

import af.e_2;
import cf.c_2;
import app.state.k_2;
import vf.n_2;

/**
 * Resume point for source.b; source is fixed at construction, while owner is a separate mutable
 * field.
 */
public final class StateCollectContinuation extends c_2 {
    public StateEmitter emitter;
    public n_2 state;
    public k_2 owner;
    public final k_2 source;
    public Object result;
    public int flags;

    public StateCollectContinuation(k_2 source, e_2 continuation) {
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
