package com.google.android.gms.internal.ads;

import android.content.Context;

// Stand-in for the ads SDK's shared engine, built once from its context, version info, name and extra.
public final class el {
    public final Context context;
    public final vs info;
    public final String name;
    public final it0 extra;

    public el(Context context, vs info, String name, it0 extra) {
        this.context = context;
        this.info = info;
        this.name = name;
        this.extra = extra;
    }
}
