package com.google.android.gms.internal.ads;

// Stand-in for the consent SDK's debug settings: B marks a test device, C the debug geography.
public final class d1_2 {
    public boolean B;
    public int C;

    public d1_2(int geography, int unused) {
        this.C = geography;
    }
}
