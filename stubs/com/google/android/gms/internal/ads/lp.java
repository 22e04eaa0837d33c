package com.google.android.gms.internal.ads;

import android.os.Bundle;

// Stand-in for an ads-SDK record holding its values in bundle B.
public final class lp {
    public final Bundle B;

    public lp(Bundle bundle) {
        this.B = bundle;
    }
}
