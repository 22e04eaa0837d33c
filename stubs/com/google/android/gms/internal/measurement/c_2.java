package com.google.android.gms.internal.measurement;

import appmeasurement.AppMeasurementCore;

import connector.ListenerCallback;

/**
 * Stand-in holder under a measurement short name. As a small view binding it keeps a root (C) and
 * two child views (D, E) with a kind tag; as the "clx" listener of the analytics stand-in it keeps
 * the measurement core (C) and the app's listener (D) and receives every logged event (E is its
 * callback).
 */
public class c_2 {
    public final Object C;
    public final Object D;
    public final Object E;
    public final int kind;

    public c_2(Object root, Object first, Object second, int kind) {
        this.C = root;
        this.D = first;
        this.E = second;
        this.kind = kind;
    }

    /** Registers listener for all events the measurement core logs. */
    public c_2(AppMeasurementCore measurement, m4_2 listener) {
        this.C = measurement;
        this.D = listener;
        this.kind = 1;
        ListenerCallback callback = new ListenerCallback(1, this);
        this.E = callback;
        measurement.addCallback(callback);
    }
}
