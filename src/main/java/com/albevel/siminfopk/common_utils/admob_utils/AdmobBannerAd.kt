/*
 * Settings for the banner ad: an optional ad unit, retry threshold, watermark, and an animation
 * switch whose defaults are SLIDE and 500.
 */
package com.albevel.siminfopk.common_utils.admob_utils

internal data class AdmobBannerAd constructor(
    var adUnit: String? = null,
    var thresholdRetries: Int = 10,
    var waterMark: AdmobWaterMark = AdmobWaterMark(),
    var animation: Boolean = true,
    var animationType: AdmobBannerAdAnimationTypes = AdmobBannerAdAnimationTypes.SLIDE,
    var animationDuration: Long = 500L
)
