package subscriptions;

import appmeasurement.AppMeasurementCore;

import com.google.android.gms.internal.measurement.m4_2;

import connector.ListenerCallback;

import java.util.Set;

/** Stand-in "fiam" listener of the analytics connector: the event names it watches (pending). */
public final class EventListener {
    public m4_2 listener;
    public AppMeasurementCore measurement;
    public ListenerCallback callback;
    public Set pending;
}
