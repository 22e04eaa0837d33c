package com.google.android.gms.internal.ads;

import android.app.Activity;

import remote.AdManagerBinder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// Stand-in for the ads SDK's interstitial implementation: showing reports shown, then dismissed,
// to the callback attached through the binder c.
public final class ok extends InterstitialAd {
    public final AdManagerBinder c = new AdManagerBinder();
    public int shows;

    public ok(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public void show(Activity activity) {
        shows++;
        AdRequest.post(() -> {
            FullScreenContentCallback callback = c.bridge == null ? null : c.bridge.callback;
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
