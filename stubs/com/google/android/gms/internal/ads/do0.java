package com.google.android.gms.internal.ads;

// Stand-in for an ads-SDK source: B says how to read D (0: an xo, else an lp).
public final class do0 {
    public final int B;
    public final Object D;

    public do0(int kind, Object value) {
        this.B = kind;
        this.D = value;
    }
}
