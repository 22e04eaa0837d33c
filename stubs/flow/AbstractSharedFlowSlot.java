package flow;

/** Base of a collector's slot in a shared flow (kotlinx's AbstractSharedFlowSlot). */
public abstract class AbstractSharedFlowSlot {
}
