package app.state;

import kotlin.coroutines.Continuation;

/**
 * A flow written as its collect body: runBody runs the body for one collector (the resume point of a
 * body that suspends is CollectContinuation).
 */
public abstract class CollectBodyFlow implements StateCollector {
    @Override
    public final Object collect(StateEmitter collector, Continuation continuation) {
        return runBody(collector, continuation);
    }

    public abstract Object runBody(StateEmitter collector, Continuation continuation);
}
