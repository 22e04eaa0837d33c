package app.state;

import kotlin.coroutines.Continuation;

/**
 * A flow written as its collect body: b runs the body for one collector (the resume point of a
 * body that suspends is StateCollectContinuation).
 */
public abstract class k_2 implements StateCollector {
    @Override
    public final Object collect(StateEmitter collector, Continuation continuation) {
        return b(collector, continuation);
    }

    public abstract Object b(StateEmitter collector, Continuation continuation);
}
