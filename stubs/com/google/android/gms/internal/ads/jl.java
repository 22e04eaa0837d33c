package com.google.android.gms.internal.ads;

// Stand-in for an ads-SDK internal value holder of the given kind.
public final class jl {
    public final int kind;

    public jl(int kind) {
        this.kind = kind;
    }
}
