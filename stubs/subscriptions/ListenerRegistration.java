package subscriptions;

import analytics.bridge.AnalyticsBridge;

/** Stand-in handle of a listener registered with the analytics bridge for one event type. */
public final class ListenerRegistration {
    public final AnalyticsBridge bridge;
    public final String eventType;
    public final int kind;

    public ListenerRegistration(AnalyticsBridge bridge, String eventType, int kind) {
        this.bridge = bridge;
        this.eventType = eventType;
        this.kind = kind;
    }
}
