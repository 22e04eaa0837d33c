package com.google.android.gms.internal.ads;

// Stand-in for an ads-SDK function bound to the shared engine by name, adapter and handler.
public final class nl {
    public final el engine;
    public final String name;
    public final il adapter;
    public final hl handler;

    public nl(el engine, String name, il adapter, hl handler) {
        this.engine = engine;
        this.name = name;
        this.adapter = adapter;
        this.handler = handler;
    }
}
