/*
 * Wraps a StateFlowImpl so that each collect call puts its emitter behind a DropWhileEmitter built
 * with the stored function, then collects the flow into it.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.state.DropWhileEmitter;
import app.state.StateFlowImpl;
import kotlin.Unit;

public final class StateFlowCollector implements StateCollector {
    public final StateCollector collector;
    public final Function2 scope;

    /**
     * Only a StateFlowImpl can be given as the upstream, though the field holds it as a
     * StateCollector.
     */
    public StateFlowCollector(Function2 v2, StateFlowImpl stateFlow) {
        this.collector = stateFlow;
        this.scope = v2;
    }

    @Override
    public final Object collect(StateEmitter stateEmitter, Continuation continuation) {
        // A new BooleanRef is made per collect call, so two collections never share it.
        BooleanRef o = new BooleanRef();
        DropWhileEmitter profileEmitter = new DropWhileEmitter(o, stateEmitter, this.scope);
        Object collect = this.collector.collect(profileEmitter, continuation);
        // A suspended upstream is passed on as suspended, and any other result becomes Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
