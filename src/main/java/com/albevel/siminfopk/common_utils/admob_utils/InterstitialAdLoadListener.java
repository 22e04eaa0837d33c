/*
 * Adapts an AdLoadCallback to two Kotlin function callbacks, and counts each successful
 * interstitial load in a shared AdmobUtils counter before handing the ad on.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Passes the error message to onLoadFailed and the loaded ad to onLoaded.
 */
public final class InterstitialAdLoadListener extends AdLoadCallback {
    public final Function1 onLoadFailed;
    /**
     * Receives the InterstitialAd itself, not a message.
     */
    public final Function1 onLoaded;

    public InterstitialAdLoadListener(final Function1 onLoadFailed, final Function1 onLoaded) {
        this.onLoadFailed = onLoadFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        final String message = error.getMessage();
        // Throws if the message is null, so onLoadFailed always gets a String.
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        this.onLoadFailed.invoke(message);
    }

    @Override
    public final void onAdLoaded(Object o) {
        // The untyped result is cast to InterstitialAd; any other type throws ClassCastException
        // before the counter changes.
        final InterstitialAd interstitialAd = (InterstitialAd) o;
        // The count rises on every successful load, before onLoaded runs.
        AdmobUtils.interstitialAdLoadCount++;
        Log.d("AdmobUtils", "loadInterstitialAd: Ad was loaded. " + AdmobUtils.interstitialAdLoadCount + " times");
        onLoaded.invoke(interstitialAd);
    }
}
