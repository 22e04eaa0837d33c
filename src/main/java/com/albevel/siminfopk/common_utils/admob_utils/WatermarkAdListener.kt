/*
 * Places a loaded banner AdView into a container and hides the watermark text, either through
 * hideWithAnimation or directly. On a load failure it hides the watermark only when
 * bannerAd.waterMark.hideOnError is set.
 */
package com.albevel.siminfopk.common_utils.admob_utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class WatermarkAdListener(
    private val animate: Boolean,
    private val watermarkText: TextView,
    private val adView: AdView,
    private val container: ViewGroup
) : AdListener() {
    override fun onAdLoaded() {
        // Both the caller's animate flag and the global bannerAd.animation must be true; the
        // container receives the ad view only in the completion callback.
        if (animate && bannerAd.animation) {
            hideWithAnimation(
                watermarkText, adView,
                animation = bannerAd.animationType
            ) {
                container.addView(adView)
            }
        } else {
            // The watermark is only hidden here when animation was requested but is disabled
            if (animate)
                watermarkText.visibility = View.GONE
            // Removing the view from any previous parent first avoids the exception addView throws
            // for a view that already has one.
            if (adView.parent != null)
                (adView.parent as ViewGroup).removeView(adView)
            container.addView(adView)
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // On failure the ad view is never added, and the watermark stays visible unless
        // hideOnError is true.
        if(bannerAd.waterMark.hideOnError)
            watermarkText.visibility = View.GONE
    }
}
