package com.albevel.siminfopk.common_utils.dialog_utils

import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel

/**
 * Data model representing configuration for a bottom dialog.
 *
 * Supports optional image, title, message, and action buttons (positive, negative, neutral).
 * All fields have default values.
 *
 * @param show Whether the dialog should be visible.
 * @param cancellable Whether the dialog can be cancelled by the user.
 *
 * @param imageResource Drawable resource ID for the image to display in the dialog (optional).
 * @param image Image source given as a string (optional).
 *
 * @param title Title text to display in the dialog.
 * @param message Message body text to display.
 *
 * @param positiveButtonTitle Text label for the positive action button.
 * @param positiveButtonAction Action to perform when the positive button is clicked.
 * @param positiveActionDismissible Whether clicking positive action should dismiss the dialog.
 *
 * @param negativeButtonTitle Text label for the negative action button.
 * @param negativeButtonAction Action to perform when the negative button is clicked.
 * @param negativeActionDismissible Whether clicking negative action should dismiss the dialog.
 *
 * @param neutralButtonTitle Text label for the neutral action button.
 * @param neutralButtonAction Action to perform when the neutral button is clicked.
 * @param neutralActionDismissible Whether clicking neutral action should dismiss the dialog.
 */
data class BottomDialogModel(
    val show: Boolean = true,
    val cancellable: Boolean = true,

    val imageResource: Int? = null,
    val image: String? = null,

    val title: String? = null,
    val message: String? = null,

    val positiveButtonTitle: String? = null,
    val positiveButtonAction: CommonActionsModel? = null,
    val positiveActionDismissible: Boolean = true,

    val negativeButtonTitle: String? = null,
    val negativeButtonAction: CommonActionsModel? = null,
    val negativeActionDismissible: Boolean = true,

    val neutralButtonTitle: String? = null,
    val neutralButtonAction: CommonActionsModel? = null,
    val neutralActionDismissible: Boolean = true
)
