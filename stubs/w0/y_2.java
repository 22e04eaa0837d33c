package w0;

import kotlin.coroutines.Continuation;
import app.state.StateCollector;
import app.state.StateEmitter;
import vf.n_2;

/**
 * A flow whose body emits through a checking collector (kotlinx's AbstractFlow): b collects by
 * handing the body a vf.n_2 around the given collector.
 */
public abstract class y_2 implements StateCollector {
    @Override
    public final Object collect(StateEmitter collector, Continuation continuation) {
        return b(collector, continuation);
    }

    public final Object b(StateEmitter collector, Continuation continuation) {
        return collectSafely(new n_2(collector), continuation);
    }

    public abstract Object collectSafely(StateEmitter collector, Continuation continuation);
}
