/*
 * Listens to a native ad load for one container. A failure is handled the same way in every mode:
 * the container is emptied when the watermark is enabled and set to hide on error, and then the
 * error message is logged. A successful load is logged only in mode 1; other modes ignore it.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadListener extends AdListener {
    public final int mode;
    public final ViewGroup $container;

    public NativeAdLoadListener(final ViewGroup $container, final int mode) {
        this.mode = mode;
        this.$container = $container;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        switch (this.mode) {
            case 0:

                // Both settings must be true; otherwise the container keeps its views.
                if (AdmobUtils.nativeAdSettings.getWaterMark().getEnabled() && AdmobUtils.nativeAdSettings.getWaterMark().getHideOnError()) {
                    this.$container.removeAllViews();
                }
                // Logged whether or not the container was cleared.
                Log.d("AdmobUtils", "loadNativeAd: " + error.getMessage());

                break;
            default:

                if (AdmobUtils.nativeAdSettings.getWaterMark().getEnabled() && AdmobUtils.nativeAdSettings.getWaterMark().getHideOnError()) {
                    this.$container.removeAllViews();
                }
                Log.d("AdmobUtils", "loadNativeAd: " + error.getMessage());
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 1:
                Log.d("AdmobUtils", "loadNativeAd: loaded on screen");
                break;
        }
    }
}
