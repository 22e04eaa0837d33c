package com.albevel.siminfopk.common_utils.web_utils.models

import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel
import com.albevel.siminfopk.common_utils.web_utils.enums.WebErrorType
import com.albevel.siminfopk.common_utils.web_utils.enums.WebLoadingType
import java.io.Serializable

/**
 * Serializable so the whole model can be passed in an Intent or Bundle. Any added property must
 * also be Serializable, including CommonActionsModel, or writing it throws
 * NotSerializableException. Every property has a default, so callers set only what differs. Per
 * the field notes, the defaults show the FAB for 5000 ms in each 15000 ms interval.
 */
data class WebModel(
    val url: String = "",
    val script: String = "",
    /** custom user agent string */
    val userAgent: String? = null,
    /** loading type */
    val loadingType: WebLoadingType = WebLoadingType.CIRCULAR,
    /** if true, then hide while the page is loading */
    val hideWhileLoading: Boolean = false,
    /** FAB Text to display */
    val fabText: String? = null,
    /** FAB Icon */
    val fabIcon: String? = null,
    /** in millis - show fab periodically with time interval */
    val fabAnimationInterval: Long = 15000,
    /** in millis - show fab for time duration */
    val fabAnimationDuration: Long = 5000,
    /** Action/functionality to trigger/perform when fab is clicked  */
    val fabAction: CommonActionsModel = CommonActionsModel(),
    /** webview error type to show */
    val errorType: WebErrorType = WebErrorType.DEFAULT,
    /** external urls */
    val externalUrls: List<String> = ArrayList(),
    /** enable caching */
    val cache: Boolean = true,
    /** enable javascript */
    val javaScript: Boolean = true,
    /** enable automatic loading of images */
    val loadsImagesAutomatically: Boolean = true,
    /** enable dom storage */
    val domStorageEnabled: Boolean = true,
    /** enable - finish screen on back press */
    val finishOnBackPress: Boolean = false,
    /** enable/disable pinch to zoom  */
    val zoomable: Boolean = false,
    /** allow files download from webview */
    val allowDownloads: Boolean = true,
    /** finish screen after download complete */
    val finishAfterDownloading: Boolean = false,
) : Serializable
