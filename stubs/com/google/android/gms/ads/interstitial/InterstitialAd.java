/*
 * Unlike the SDK, nothing is fetched; only a property or empty id fails.
 */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import v4.FullScreenAd;

import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoadCallback;

// Stand-in for the ads SDK's interstitial ad; load() answers the callback on the main thread.
public abstract class InterstitialAd extends FullScreenAd {
    public final String adUnitId;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        AdRequest.post(() -> {
            if (request.failing() || adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(request.noFill());
            } else {
                callback.onAdLoaded(new ok(adUnitId));
            }
        });
    }
}
