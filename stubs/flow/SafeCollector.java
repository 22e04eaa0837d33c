package flow;

import kotlin.coroutines.Continuation;
import app.state.StateEmitter;
import kotlinx.coroutines.JobKt;

/**
 * The collector a flow body emits to (kotlinx's SafeCollector): it hands each value on to the
 * downstream collector while the collecting coroutine is active.
 */
public final class SafeCollector implements StateEmitter {
    public final StateEmitter collector;

    public SafeCollector(StateEmitter collector) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        JobKt.ensureActive(continuation.getContext());
        return collector.emit(value, continuation);
    }
}
