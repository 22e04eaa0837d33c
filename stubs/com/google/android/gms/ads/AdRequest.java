package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the ads SDK's ad request. Every stand-in load answers on the main thread; setting the
// system property "ads.stub.fail" to "true" makes every load fail with "No fill".
public final class AdRequest {
    /** The request builder: holds only its kind. */
    public static final class Builder {
        public final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }
    }

    public static final String FAIL_PROPERTY = "ads.stub.fail";
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    public boolean failing() {
        return Boolean.getBoolean(FAIL_PROPERTY);
    }

    public LoadAdError noFill() {
        return new LoadAdError(3, "No fill");
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
