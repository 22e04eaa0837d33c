package com.google.android.gms.internal.ads;

public final class oo0 implements qh1 {
    public final do0 a;

    @Override
    public final Object c() {
        do0 source = this.a;
        // Any B other than 0 takes the default, so D must then be an lp or the cast throws.
        switch (source.B) {
            case 0:
                return Boolean.valueOf(((xo) source.D).I);
            default:
                return Boolean.valueOf(((lp) source.D).B.getBoolean("is_gbid"));
        }
    }

    public oo0(do0 source) {
        this.a = source;
    }
}
