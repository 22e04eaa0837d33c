/*
 * Sets up a native ad, internal to this module: its unit, layout type (TEXT by default), watermark
 * and retry limit.
 */
package com.albevel.siminfopk.common_utils.admob_utils

internal data class AdmobNativeAd(
    var adUnit: String? = null,
    var adType: AdmobNativeAdTypes = AdmobNativeAdTypes.TEXT,
    var waterMark: AdmobWaterMark = AdmobWaterMark(),
    var thresholdRetries: Int = 10
)
