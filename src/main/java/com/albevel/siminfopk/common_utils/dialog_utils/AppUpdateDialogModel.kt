/*
 * Holds settings for an app update prompt; by default it is forced, not cancellable, and has empty
 * text and an empty ignore list.
 */
package com.albevel.siminfopk.common_utils.dialog_utils

data class AppUpdateDialogModel(
    val title: String = "",
    val message: String = "",
    val updateLink: String = "",
    val cancellable: Boolean = false,
    val ignoreVersionsList: List<Int> = ArrayList(),
    val forceUpdate: Boolean = true
)
