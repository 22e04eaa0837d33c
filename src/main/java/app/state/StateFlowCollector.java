package app.state;

import af.e_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import hf.p_2;
import collections.o_2;
import app.state.n_2;
import app.state.s_2;
import w0.v_2;
import xe.i_2;

/**
 * Wraps the given state so every emitter it receives is wrapped before collection.
 */
public final class StateFlowCollector implements StateCollector {
    public final StateCollector collector;
    public final p_2 scope;

    public StateFlowCollector(v_2 v2, s_2 stateFlow) {
        this.collector = stateFlow;
        this.scope = v2;
    }

    @Override
    public final Object collect(StateEmitter stateEmitter, e_2 continuation) {
        // A new o_2 is made per collect call, so two collections never share it.
        o_2 o = new o_2();
        n_2 profileEmitter = new n_2(o, stateEmitter, this.scope);
        Object collect = this.collector.collect(profileEmitter, continuation);
        // Passes the suspended marker through; any other result is reported as unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : i_2.a;
    }
}
