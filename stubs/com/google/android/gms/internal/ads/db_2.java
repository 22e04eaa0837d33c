package com.google.android.gms.internal.ads;

// Stand-in for an ads-SDK response listener.
public interface db_2 {
    void z(cb_2 response);
}
