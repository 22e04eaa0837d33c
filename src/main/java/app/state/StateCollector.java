/*
 * Anything that can be collected into a StateEmitter under a coroutine continuation.
 */
package app.state;

import kotlin.coroutines.Continuation;

public interface StateCollector {
    Object collect(StateEmitter emitter, Continuation continuation);
}
