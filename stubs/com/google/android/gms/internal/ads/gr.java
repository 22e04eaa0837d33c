package com.google.android.gms.internal.ads;

// Stand-in for an ads-SDK target that takes one forwarded value.
public interface gr {
    void a(Object value);
}
