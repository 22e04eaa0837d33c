package com.google.android.gms.internal.ads;

// Stand-in for an ads-SDK handler type.
public interface hl {
}
