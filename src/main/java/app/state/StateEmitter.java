/*
 * Receives values one at a time through emit, with a continuation for suspending.
 */
package app.state;

import kotlin.coroutines.Continuation;

public interface StateEmitter {
    Object emit(Object object, Continuation continuation);
}
