/*
 * Reacts to the full-screen states of an app-open ad. A failed show or a dismissal runs
 * onShowAction and requests a new ad, while a successful show runs onDismissAction.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Application;

import com.google.android.gms.ads.AdError;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {

    /**
     * Runs when the ad fails to show or is dismissed.
     */
    public final Function0 onShowAction;

    public final Function0 onDismissAction;
    public final Application application;

    public AppOpenAdCallback(final Application application1, final Function0 onDenied, final Function0 onDenied2) {
        this.onShowAction = onDenied;
        this.application = application1;
        this.onDismissAction = onDenied2;

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        // On a failed show, AdmobUtils.appOpenAd keeps its value; only a dismissal sets it to null
        // before the next request.
        onShowAction.invoke();
        AdmobUtils.requestAppOpenAd(application, null, 7);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        onDismissAction.invoke();

    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        onShowAction.invoke();
        AdmobUtils.appOpenAd = null;
        AdmobUtils.requestAppOpenAd(application, null, 7);
    }
}
