package com.google.android.gms.ads;

// Stand-in for the ads SDK's load error: an AdError that a load ends with.
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
