package com.albevel.siminfopk.common_utils.admob_utils

/**
 *  adds a water mark to adview banner
 */
data class AdmobWaterMark(
    /** turn on / off. default: true*/
    var enabled: Boolean = true,
    /** mark text. default: Ad Placeholder */
    var text: String = "<br>Ad Placeholder<br>",
    /**
     *  fallback if data load fails. default: true*/
    var hideOnError: Boolean = true,
    /** actual color for bg*/
    var colorBG: String? = null,
    /**
     *  set text color for the water mark.
     */
    var colorFG: String? = null,
)
