package com.google.android.gms.ads;

// Stand-in for the ads SDK's ad listener: onAdLoaded() when an ad loaded, onAdFailedToLoad() when a
// load failed.
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
