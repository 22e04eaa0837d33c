/*
 * Gives the default ad unit IDs for debug use, one per ad format, all under one publisher ID.
 */
package com.albevel.siminfopk.common_utils.admob_utils

/**
 * It is internal, so only this module can read these values.
 */
internal data class AdmobDebugAdUnits(
    val appOpenAdUnits: String = "ca-app-pub-3940256099942544/9257395921",
    val bannerAdUnits: String = "ca-app-pub-3940256099942544/6300978111",
    val interstitialAdUnits: String = "ca-app-pub-3940256099942544/1033173712",
    val nativeAdUnits: String = "ca-app-pub-3940256099942544/2247696110"
)
