/*
 * Settings for the app-open ad: an optional ad unit and a retry threshold.
 */
package com.albevel.siminfopk.common_utils.admob_utils

internal data class AdmobAppOpenAd constructor(
    var adUnit: String? = null,
    var thresholdRetries: Int = 10,
)
