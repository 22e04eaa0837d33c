/*
 * A shared-flow slot whose volatile _state changes only through the static STATE_UPDATER, which
 * all instances share.
 */
package app.state;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import flow.AbstractSharedFlowSlot;

public final class StateHolder extends AbstractSharedFlowSlot {

    private volatile Object _state;
    public static final AtomicReferenceFieldUpdater STATE_UPDATER;
    static {
        STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");
    }
}
