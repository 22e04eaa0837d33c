package flow;

import kotlin.coroutines.Continuation;
import app.state.StateCollector;
import app.state.StateEmitter;
import flow.SafeCollector;

/**
 * Stand-in for kotlinx's AbstractFlow over the app's StateCollector: collect hands the body a
 * SafeCollector around the given collector.
 */
public abstract class AbstractFlow implements StateCollector {
    @Override
    public final Object collect(StateEmitter collector, Continuation continuation) {
        return collectSafely(new SafeCollector(collector), continuation);
    }

    public abstract Object collectSafely(StateEmitter collector, Continuation continuation);
}
