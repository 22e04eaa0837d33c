package com.google.android.gms.internal.ads;

import android.util.Log;

// Stand-in for the ads SDK's logger.
public final class ss {
    private ss() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
