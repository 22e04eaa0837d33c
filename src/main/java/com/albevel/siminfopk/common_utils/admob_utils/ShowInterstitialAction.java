/*
 * Shows an interstitial when invoked. If AdmobUtils holds one, it builds an InterstitialAdCallback
 * from the stored callbacks, attaches it to the ad's binder and shows the ad. Otherwise it calls
 * onNoAd and asks AdmobUtils to load an ad, passing a ShowAdAfterLoad that shows it once loaded.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.ss;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import remote.AdManagerBinder;
import remote.ContentCallbackBridge;

import v4.FullScreenAd;

public final class ShowInterstitialAction extends Lambda implements Function0 {
    public final Function0 onNoAd;
    public final Activity activity;
    public final Function0 onDismiss;
    public final boolean showLoading;
    public final Function0 onAdLoaded;
    public final Function0 onAdFailed;
    public final boolean allowSkip;

    @Override
    public final Object invoke() {
        FullScreenAd ad = AdmobUtils.interstitialAd;
        Activity activity = this.activity;
        if (ad != null) {
            // The callback is attached before show so the ad's events reach it; when the binder is
            // null or the remote call fails, the ad is still shown without it and the failure is
            // only logged.
            InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(this.onDismiss, this.onNoAd, this.showLoading, activity, this.onAdLoaded, this.onAdFailed);
            ok adImpl = (ok) ad;
            try {
                AdManagerBinder binder = adImpl.c;
                if (binder != null) {
                    binder.setContentCallback(new ContentCallbackBridge(interstitialAdCallback));
                }
            } catch (RemoteException e) {
                ss.i("#007 Could not call remote method.", e);
            }
            Log.i("AdmobUtils", "showInterstitialAd: Trying to Show the Ad");
            // The static field is read again instead of the local, so if it became null since the
            // first check, show is skipped.
            ad = AdmobUtils.interstitialAd;
            if (ad != null) {
                ad.show(activity);
            }
        } else {
            // onNoAd runs at once, before the load starts, so it fires even when the load later
            // succeeds.
            this.onNoAd.invoke();
            Log.i("AdmobUtils", "showInterstitialAd: Interstitial Ad is Null Loading It");
            Activity activity2 = this.activity;
            // Nothing is shown on this path now; showing happens in ShowAdAfterLoad once the load
            // hands over an ad.
            AdmobUtils.loadInterstitialAd(activity2, new ShowAdAfterLoad(activity2, this.onAdFailed, this.onDismiss, this.onAdLoaded, this.onNoAd, this.allowSkip, this.showLoading), NoOpAction.NO_OP_15);
        }
        return Unit.INSTANCE;
    }

    public ShowInterstitialAction(Activity activity, Function0 onNoAd, Function0 onDismiss, Function0 onAdLoaded, Function0 onAdFailed, boolean showLoading, boolean allowSkip) {
        super(0);
        this.onNoAd = onNoAd;
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.showLoading = showLoading;
        this.onAdLoaded = onAdLoaded;
        this.onAdFailed = onAdFailed;
        this.allowSkip = allowSkip;
    }
}
