package com.google.android.gms.ads;

// Stand-in for the ads SDK's load callback of a full-screen ad: onAdFailedToLoad() on failure,
// onAdLoaded() with the ad.
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
