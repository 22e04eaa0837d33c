/*
 * Holds the top-level AdMob settings: global enabled and debug switches, a delay value, one
 * settings object per ad format, and a list of tag configs.
 */
package com.albevel.siminfopk.common_utils.admob_utils

/**
 * Every property is a var with a default, so instances can be built empty and changed afterwards.
 */
internal data class AdmobAds constructor(
    var enabled: Boolean = true,
    var debug: Boolean = false,
    var sdkRecursionDelay: Long = 2000L,
    var bannerAd: AdmobBannerAd = AdmobBannerAd(),
    var appOpenAd: AdmobAppOpenAd = AdmobAppOpenAd(),
    var interstitialAd: AdmobInterstitialAd = AdmobInterstitialAd(),
    var interstitialProgressAd: AdmobProgressInterstitialAd = AdmobProgressInterstitialAd(),
    var nativeAd: AdmobNativeAd = AdmobNativeAd(),
    var customAd: AdmobCustomAd = AdmobCustomAd(),
    var configs: List<AdmobTagConfig> = emptyList()
)
