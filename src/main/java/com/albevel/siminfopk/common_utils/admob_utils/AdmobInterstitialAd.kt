/*
 * Sets up an interstitial ad: its unit, a delay, a retry limit, and whether to show it on load and
 * reload it after showing.
 */
package com.albevel.siminfopk.common_utils.admob_utils

data class AdmobInterstitialAd(
    var adUnit: String? = null,
    var delay: Int = 3,
    var thresholdRetries: Int = 10,
    var showInstantlyAfterLoading: Boolean = false,
    var reloadAfterShowing: Boolean = true
)
