/*
 * Single-method handler that receives each Event passed to handle.
 */
package callbacks;

import events.Event;

public interface Callback {
    void handle(Event event);
}
