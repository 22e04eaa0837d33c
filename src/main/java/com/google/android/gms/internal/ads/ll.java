/*
 * Builds one el from the constructor arguments; each call to a then returns a new nl that shares
 * that el along with the given string and two helpers.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ll {

    public static final jl b = new jl(2);
    public final el a;

    public final nl a(String str, il adapter, hl handler) {
        return new nl(this.a, str, adapter, handler);
    }

    public ll(Context context, vs info, String str, it0 extra) {
        this.a = new el(context, info, str, extra);
    }
}
