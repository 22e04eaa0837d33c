package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's wrapper around a native-ad-loaded listener.
public final class vi {
    public final int kind;
    public final z4.c_2 listener;

    public vi(int kind, z4.c_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
