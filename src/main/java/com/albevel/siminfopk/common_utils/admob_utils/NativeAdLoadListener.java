package com.albevel.siminfopk.common_utils.admob_utils;

import android.util.Log;
import android.view.ViewGroup;

import l4.b_2;
import l4.j_2;

/**
 * Both modes handle errors the same way. Only mode 1 logs from d().
 */
public final class NativeAdLoadListener extends b_2 {
    public final int mode;
    public final ViewGroup $container;

    public NativeAdLoadListener(final ViewGroup $container, final int mode) {
        this.mode = mode;
        this.$container = $container;
    }

    @Override
    public final void b(final j_2 error) {
        switch (this.mode) {
            case 0:

                // The container is emptied only when the watermark is enabled and set to hide on
                // error. Otherwise its views stay in place.
                if (AdmobUtils.nativeAdSettings.getWaterMark().getEnabled() && AdmobUtils.nativeAdSettings.getWaterMark().getHideOnError()) {
                    this.$container.removeAllViews();
                }
                Log.d("AdmobUtils", "loadNativeAd: " + (String) error.c);

                break;
            default:

                if (AdmobUtils.nativeAdSettings.getWaterMark().getEnabled() && AdmobUtils.nativeAdSettings.getWaterMark().getHideOnError()) {
                    this.$container.removeAllViews();
                }
                Log.d("AdmobUtils", "loadNativeAd: " + (String) error.c);
                break;
        }
    }

    @Override
    public final void d() {
        // In mode 0, d() does nothing.
        switch (this.mode) {
            case 1:
                Log.d("AdmobUtils", "loadNativeAd: loaded on screen");
                break;
        }
    }
}
