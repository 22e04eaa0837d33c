package appmeasurement;

import android.content.Context;

import com.google.android.gms.internal.measurement.f1_2;

import connector.ListenerCallback;

/**
 * Stand-in for the analytics/measurement core: one per process, its engine (impl, an f1_2)
 * records the events logged through the analytics bridge and hands them to added callbacks.
 */
public class AppMeasurementCore {
    private static volatile AppMeasurementCore instance;
    /** The engine; an f1_2. */
    public final Object impl;

    public AppMeasurementCore(f1_2 impl) {
        this.impl = impl;
    }

    public static AppMeasurementCore getInstance(Context context) {
        if (instance == null) {
            synchronized (AppMeasurementCore.class) {
                if (instance == null) {
                    instance = new AppMeasurementCore(new f1_2());
                }
            }
        }
        return instance;
    }

    /** Adds a callback that hears every logged event. */
    public void addCallback(ListenerCallback callback) {
        ((f1_2) impl).a(callback);
    }
}
