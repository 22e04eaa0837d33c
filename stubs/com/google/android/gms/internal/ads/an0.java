package com.google.android.gms.internal.ads;

// Stand-in for an ads-SDK consumer of one value.
public interface an0 {
    void g(Object obj);
}
