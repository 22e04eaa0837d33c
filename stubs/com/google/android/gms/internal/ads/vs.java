package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's version info.
public final class vs {
    public final String version;

    public vs(String version) {
        this.version = version;
    }
}
