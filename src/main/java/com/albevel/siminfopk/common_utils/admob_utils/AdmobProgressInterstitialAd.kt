package com.albevel.siminfopk.common_utils.admob_utils

/**
 * The constructor is internal, so only this module can create instances. Every field has a default
 * and is a var, so any field can change after construction.
 */
data class AdmobProgressInterstitialAd internal constructor(
    /** show the ad instantly. */
    var showInstantly: Boolean = false,
    /**
     *  For some reasons if you don't want to show the progress part.
     */
    var disableProgress: Boolean = false,
    /**
     *  delay for the progress actions.
     */
    var delay: Int = 3,
    /** see sub types */
    var progressTypes: AdmobInterstitialAdProgressTypes = AdmobInterstitialAdProgressTypes.DEFAULT,
    /** the progress message */
    var dialogMessage: String = "Please Wait Showing Ad...",
    /** either the dialog can be cancelled or not*/
    var dialogCancellable: Boolean = false
)
