package com.google.android.gms.internal.ads;

// Stand-in for an ads-SDK value provider.
public interface qh1 {
    Object c();
}
