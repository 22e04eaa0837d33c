/*
 * Receives the full-screen lifecycle events of an interstitial ad, logs each one, and forwards
 * showing, dismissal and failure to callbacks supplied by the caller. On dismissal or failure it
 * first clears the shared AdmobUtils.interstitialAd slot, so the spent ad is not shown again. Then
 * it runs the specific callback, followed by onFinished, so onFinished serves as one completion
 * hook for both outcomes. When showOnDismiss is set, dismissal chains straight into
 * AdmobUtils.showNextAd with a no-op flag and action.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import kotlin.jvm.functions.Function0;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final Function0 onDismissed;
    public final Function0 onFinished;
    /**
     * When true, a dismissal triggers the next ad at once; a failure to show does not.
     */
    public final boolean showOnDismiss;
    public final Activity context;
    public final Function0 onFailed;
    public final Function0 onShown;

    public InterstitialAdCallback(Function0 onDismissed, Function0 onFinished, boolean showOnDismiss, Activity context, Function0 onFailed, Function0 onShown) {
        this.onDismissed = onDismissed;
        this.onFinished = onFinished;
        this.showOnDismiss = showOnDismiss;
        this.context = context;
        this.onFailed = onFailed;
        this.onShown = onShown;
    }

    @Override
    public final void onAdClicked() {
        Log.d("AdmobUtils", "showInterstitialAd: Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AdmobUtils", "showInterstitialAd: Ad dismissed fullscreen content.");
        AdmobUtils.interstitialAd = null;
        this.onDismissed.invoke();
        // onFinished always runs after onDismissed, so code that only cares that the ad is over
        // can listen here alone.
        this.onFinished.invoke();
        if (this.showOnDismiss) {
            AdmobUtils.showNextAd(this.context, AdmobCallbacks.NOOP_AD_FLAG, NoOpAction.NO_OP);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AdmobUtils", "showInterstitialAd: Ad failed to show fullscreen content. Reason " + adError.getMessage());
        AdmobUtils.interstitialAd = null;
        this.onFailed.invoke();
        this.onFinished.invoke();
    }

    @Override
    public final void onAdImpression() {
        Log.d("AdmobUtils", "showInterstitialAd: Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AdmobUtils", "showInterstitialAd: Ad showed fullscreen content.");
        this.onShown.invoke();
    }
}
