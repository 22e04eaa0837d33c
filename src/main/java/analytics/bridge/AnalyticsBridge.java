/*
 * Connects callers to one process-wide measurement core: logEvent forwards screened events to it,
 * and registerListener attaches one listener per origin. getInstance creates the bridge lazily
 * with double-checked locking, which relies on the volatile instance field so other threads see a
 * fully built object. Both entry points first reject origins listed in EventFilter.blockedEvents.
 * Listeners are kept in the listeners map keyed by origin, and a non-null entry there makes any
 * later registration for that origin return null.
 */
package analytics.bridge;

import android.content.Context;
import android.os.Bundle;

import appmeasurement.AppMeasurementCore;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.r1_2;

import common.Preconditions;

import connector.EventFilter;
import connector.ListenerCallback;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import subscriptions.EventListener;
import subscriptions.ListenerRegistration;

public final class AnalyticsBridge implements AnalyticsConnector {
    public static volatile AnalyticsBridge instance;
    public final AppMeasurementCore measurement;
    /**
     * Maps an origin string to the listener built for it, with at most one entry per origin added
     * by registerListener.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsBridge(AppMeasurementCore appMeasurement) {
        Preconditions.checkNotNull(appMeasurement);
        this.measurement = appMeasurement;
        this.listeners = new ConcurrentHashMap();
    }

    /** The one bridge of the process, over the measurement core. */
    public static AnalyticsBridge getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsBridge.class) {
                if (instance == null) {
                    instance = new AnalyticsBridge(AppMeasurementCore.getInstance(context));
                }
            }
        }
        return instance;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle extra) {
        // Blocked origins, invalid parameters and invalid events all return without logging
        // anything.
        if (!EventFilter.blockedEvents.contains(origin)) {
            if (!EventFilter.isValidParams(name, extra)) {
                return;
            }
            if (!EventFilter.isValidEvent(origin, name, extra)) {
                return;
            }
            // Only the pair of origin "clx" and name "_ae" gets the long 1 put under "_r", and it
            // is written into the caller's own Bundle.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                extra.putLong("_r", 1);
            }
            // The event is handed to the core's impl, cast to f1_2, wrapped in an r1_2 that
            // carries the three arguments.
            f1_2 core = (f1_2) this.measurement.impl;
            core.f(new r1_2(core, origin, name, extra));
        }
    }

    @Override
    public final ListenerRegistration registerListener(
            String eventType, m4_2 listener) {
        Object appMeasurementEventListener = null;
        if (EventFilter.blockedEvents.contains(eventType)) {
            return null;
        }
        // An empty event type skips the duplicate check, but it then matches neither branch below
        // and so returns null.
        if (!eventType.isEmpty()) {
            if (listeners.containsKey(eventType)) {
                if (listeners.get(eventType) != null) {
                    return null;
                }
            }
        }
        // Only "fiam" and "clx" produce a listener, and each one wraps the given listener together
        // with the measurement core.
        if ("fiam".equals(eventType)) {
            AppMeasurementCore appMeasurement = measurement;
            EventListener eventListener = new EventListener();
            eventListener.listener = listener;
            eventListener.measurement = appMeasurement;
            eventListener.callback = new ListenerCallback(0, eventListener);
            appMeasurement.addCallback(eventListener.callback);
            eventListener.pending = new HashSet();
            appMeasurementEventListener = eventListener;
        } else if ("clx".equals(eventType)) {
            appMeasurementEventListener = new com.google.android.gms.internal.measurement.c_2(measurement, listener);
        }
        if (appMeasurementEventListener == null) {
            return null;
        }
        listeners.put(eventType, appMeasurementEventListener);
        return new ListenerRegistration(this, eventType, 17);
    }
}
