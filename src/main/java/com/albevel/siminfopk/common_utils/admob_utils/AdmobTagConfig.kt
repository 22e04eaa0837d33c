package com.albevel.siminfopk.common_utils.admob_utils

/**
 * The constructor is internal, so only this module can create instances. Enabled defaults to true,
 * while tag and every override field default to null.
 */
data class AdmobTagConfig internal constructor(
    /** is the current tag enabled for admob or not? */
    var enabled: Boolean = true,
    /** set a tag name for the ad. It is needed if you want to override default vales
     * for this tag. */
    var tag: String? = null,
    /** overrides the ad unit id for this tag. */
    var overrideAdUnit: String? = null,
    // configs
    /** see sub types details */
    var overrideBannerAdmobWaterMark: AdmobWaterMark? = null,
    var overrideCustomAd: AdmobCustomAd? = null,
    var overrideInterstitialAd: AdmobInterstitialAd? = null,
    var overrideInterstitialProgressAd: AdmobProgressInterstitialAd? = null,
)
