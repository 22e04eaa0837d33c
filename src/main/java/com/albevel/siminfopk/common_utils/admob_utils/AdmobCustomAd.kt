/*
 * Holds the settings for a custom image ad: its image and link, watermark, a retry limit of 10 and
 * an animation that defaults to SLIDE for 500 ms.
 */
package com.albevel.siminfopk.common_utils.admob_utils

import android.widget.ImageView.ScaleType

/**
 * All fields except scaleType are var, so callers can change them after construction.
 */
data class AdmobCustomAd(
    val scaleType: ScaleType = ScaleType.CENTER_CROP,
    var thresholdRetries: Int = 10,
    var enabled: Boolean = true,
    var image: String? = null,
    var url: String? = null,
    var waterMark: AdmobWaterMark = AdmobWaterMark(),
    var animation: Boolean = true,
    var animationType: AdmobBannerAdAnimationTypes = AdmobBannerAdAnimationTypes.SLIDE,
    var animationDuration: Long = 500L
)
