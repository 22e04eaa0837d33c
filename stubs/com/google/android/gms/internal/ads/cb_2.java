package com.google.android.gms.internal.ads;

// Stand-in for an ads-SDK response; j is the part forwarded on.
public final class cb_2 {
    public final Object j;

    public cb_2(Object j) {
        this.j = j;
    }
}
