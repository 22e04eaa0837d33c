/*
 * Pairs a dialog type and a show-once flag with both a bottom sheet model and a default dialog
 * model.
 */
package com.albevel.siminfopk.common_utils.dialog_utils

data class FlexibleDynamicDialogModel(
    val type: FlexibleDynamicDialogType = FlexibleDynamicDialogType.DEFAULT,
    val showOnce: Boolean = true,
    val bottomSheetDialog: BottomDialogModel = BottomDialogModel(),
    val defaultDialog: DialogModel = DialogModel(),
)
