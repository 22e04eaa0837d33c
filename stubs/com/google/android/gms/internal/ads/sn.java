package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

// Stand-in for the ads SDK's native ad image: drawable b.
public final class sn {
    public final Drawable b;

    public sn(Drawable drawable) {
        this.b = drawable;
    }
}
