package com.albevel.siminfopk.common_utils.admob_utils;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import l4.j_2;

/**
 * Passes the error message to onLoadFailed and the loaded ad to onLoaded.
 */
public final class InterstitialAdLoadListener extends n4.a_2 {
    public final Function1 onLoadFailed;
    public final Function1 onLoaded;

    public InterstitialAdLoadListener(final Function1 onLoadFailed, final Function1 onLoaded) {
        this.onLoadFailed = onLoadFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void D(final j_2 error) {
        final String message = (String) error.c;
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        this.onLoadFailed.invoke(message);
    }

    @Override
    public final void E(Object o) {
        final v4.a_2 interstitialAd = (v4.a_2) o;
        // The count rises on every successful load, before onLoaded runs.
        AdmobUtils.interstitialAdLoadCount++;
        Log.d("AdmobUtils", "loadInterstitialAd: Ad was loaded. " + AdmobUtils.interstitialAdLoadCount + " times");
        onLoaded.invoke(interstitialAd);
    }
}
