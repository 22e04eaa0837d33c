/*
 * Runs one step of loading a native ad into a ViewGroup, with the step chosen by mode and any
 * follow-up step scheduled as a new task. Mode 0 is the real load. If ad setup is not yet
 * initialized, it schedules mode 3 after 2000 ms, unless AdmobUtils.retryCount has reached the
 * native retry threshold. Mode 3 counts a retry, reloads the ad units and schedules mode 2 after
 * 1000 ms. Modes 1 and 2 hand back to AdmobUtils.loadNativeAd. The retry count lives in
 * AdmobUtils, so it is shared by every task and is not kept per view.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.vi;

import app.ads.NativeAdBuilder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NativeAdLoadTask extends Lambda implements Function0 {
    public final int mode;
    public final ViewGroup viewGroup;
    public final boolean forceReload;
    public final AdmobNativeAdTypes adType;

    public NativeAdLoadTask(ViewGroup viewGroup, boolean forceReload, AdmobNativeAdTypes adType, int mode) {
        super(0);
        this.mode = mode;
        this.viewGroup = viewGroup;
        this.forceReload = forceReload;
        this.adType = adType;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch calls loadAd, so the mode only changes behaviour inside loadAd.
        switch (this.mode) {
            case 0:
                loadAd();
                return unit;
            case 1:
                loadAd();
                return unit;
            case 2:
                loadAd();
                return unit;
            default:
                loadAd();
                return unit;
        }
    }

    public final void loadAd() {
        int mode = this.mode;
        boolean forceReload = this.forceReload;
        ViewGroup viewGroup = this.viewGroup;
        AdmobNativeAdTypes adType = this.adType;
        switch (mode) {
            case 0: {
                if (!AdmobUtils.adsInitialized) {
                    // The test is exact equality with the threshold. With a threshold of 3, a
                    // check that sees retryCount 0, 1 or 2 schedules a retry, and one that sees 3
                    // logs the limit and gives up.
                    if (AdmobUtils.retryCount != AdmobUtils.nativeAdSettings.getThresholdRetries()) {
                        Log.d("AdmobUtils", "loadNativeAd: Ad Units are not loaded i'll try loading ad units after 2000ms");
                        AdmobUtils.runDelayed(2000L, new NativeAdLoadTask(viewGroup, forceReload, adType, 3));
                        return;
                    }
                    Log.i("AdmobUtils", "loadNativeAd: MAX RETRIES REACHED");
                    return;
                }
                // A disabled native ad clears the container, so any ad already shown in it is
                // removed.
                if (!AdmobUtils.nativeAdManager.getEnabled()) {
                    viewGroup.removeAllViews();
                    return;
                }
                if (AdmobUtils.nativeAdManager.getNativeAd() == null) {
                    Log.i("AdmobUtils", "loadNativeAd: Banner Ad Units Not Found.. Returning");
                    return;
                }
                String adUnit = AdmobUtils.nativeAdSettings.getAdUnit();
                // A null ad unit becomes an empty string, because the builder is given a String
                // either way.
                AdLoader.Builder builder = new AdLoader.Builder(viewGroup.getContext(), adUnit == null ? "" : adUnit);
                NativeAdBuilder listener = new NativeAdBuilder(viewGroup, 8, viewGroup);
                try {
                    // Registers NativeAdBuilder as the native ad listener on the SDK's builder
                    // delegate. A RemoteException is only logged, and the request is still built
                    // and sent.
                    builder.b.Y0(new vi(1, listener));
                } catch (RemoteException e) {
                    ss.h("Failed to add google native ad listener", e);
                }
                // Both listener variants for the same container are passed to withAdListener in
                // turn before build.
                builder.withAdListener(new NativeAdLoadListener(viewGroup, 0));
                builder.withAdListener(new NativeAdLoadListener(viewGroup, 1));
                AdLoader adLoader = builder.build();
                AdRequest.Builder requestBuilder = new AdRequest.Builder(19);
                adLoader.loadAd(new AdRequest(requestBuilder));
                return;
            }
            case 1:
                AdmobUtils.loadNativeAd(viewGroup, forceReload, adType);
                return;
            case 2:
                AdmobUtils.loadNativeAd(viewGroup, forceReload, adType);
                return;
            default:
                // Mode 3, and any other unknown mode: counts this retry, then asks AdmobUtils to
                // fetch the ad units again before mode 2 re-enters loadNativeAd one second later.
                AdmobUtils.retryCount++;
                Log.d("AdmobUtils", "loadNativeAd: Retrying " + AdmobUtils.retryCount + " times");
                AdmobUtils.reloadAdUnits();
                AdmobUtils.runDelayed(1000L, new NativeAdLoadTask(viewGroup, forceReload, adType, 2));
                return;
        }
    }
}
