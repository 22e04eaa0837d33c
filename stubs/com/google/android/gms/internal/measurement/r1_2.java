package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in task of the measurement engine: logs one event on it when run. */
public class r1_2 implements Runnable {
    public final f1_2 core;
    public final String origin;
    public final String name;
    public final Bundle params;

    public r1_2(f1_2 core, String origin, String name, Bundle params) {
        this.core = core;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        core.b(origin, name, params);
    }
}
