/*
 * Describes one dialog as an immutable Serializable value: style, visibility and cancel flags,
 * optional image, title and message, and three optional titled buttons with actions.
 */
package com.albevel.siminfopk.common_utils.dialog_utils

import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel
import java.io.Serializable

/**
 * With no arguments, the dialog is centred, shown and cancellable, and every other field is null.
 */
data class DialogModel(
    val centeredStyle: Boolean = true,
    val show: Boolean = true,
    val cancellable: Boolean = true,
    val image: String? = null,
    val title: String? = null,
    val message: String? = null,
    val positiveButtonTitle: String? = null,
    val positiveButtonAction: CommonActionsModel? = null,
    val negativeButtonTitle: String? = null,
    val negativeButtonAction: CommonActionsModel? = null,
    val neutralButtonTitle: String? = null,
    val neutralButtonAction: CommonActionsModel? = null,
) : Serializable
