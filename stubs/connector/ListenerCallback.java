package connector;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.m4_2;

import subscriptions.EventListener;

/**
 * Stand-in callback that the measurement core calls for each logged event. Kind 0 serves a "fiam"
 * EventListener (only the event names it watches reach its listener, as message 2); kind 1 a
 * "clx" c_2 (every event reaches its listener, as message 3).
 */
public final class ListenerCallback {
    public final int kind;
    public final Object owner;

    public ListenerCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        if (kind == 0) {
            EventListener listener = (EventListener) owner;
            if (listener.pending == null || !listener.pending.contains(name)) {
                return;
            }
            Bundle extras = new Bundle();
            extras.putString("events", name);
            listener.listener.a(2, extras);
        } else {
            Bundle extras = new Bundle();
            extras.putString("name", name);
            extras.putLong("timestampInMillis", timestampMillis);
            extras.putBundle("params", params);
            ((m4_2) ((c_2) owner).D).a(3, extras);
        }
    }
}
