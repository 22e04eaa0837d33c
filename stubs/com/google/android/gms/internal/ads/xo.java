package com.google.android.gms.internal.ads;

// Stand-in for an ads-SDK settings record; I is its flag.
public final class xo {
    public final boolean I;

    public xo(boolean flag) {
        this.I = flag;
    }
}
