package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import connector.ListenerCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the measurement engine: runs tasks handed to f at once, keeps the events they log
 * (origin, name, params, timestamp) and hands each to the registered callbacks.
 */
public class f1_2 {
    public final List<Bundle> events = new ArrayList<>();
    public final List<ListenerCallback> callbacks = new CopyOnWriteArrayList<>();

    /** Runs one task. */
    public void f(r1_2 task) {
        task.run();
    }

    /** Adds a callback that hears every logged event. */
    public void a(ListenerCallback callback) {
        callbacks.add(callback);
    }

    /** Records an event and hands it to the callbacks. */
    public void b(String origin, String name, Bundle params) {
        long timestamp = System.currentTimeMillis();
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("timestamp", timestamp);
        synchronized (events) {
            events.add(event);
        }
        for (ListenerCallback callback : callbacks) {
            callback.onEvent(origin, name, params, timestamp);
        }
    }
}
