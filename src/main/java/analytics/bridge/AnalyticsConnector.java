package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.m4_2;

import subscriptions.ListenerRegistration;

/** The analytics connector: logs events for an origin and registers one listener per type. */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle extra);

    ListenerRegistration registerListener(String eventType, m4_2 listener);
}
