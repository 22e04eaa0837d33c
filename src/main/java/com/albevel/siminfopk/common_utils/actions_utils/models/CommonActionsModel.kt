/*
 * Bundles an action with two optional strings and an optional dialog model; a default instance
 * carries CommonActions.NONE.
 */
package com.albevel.siminfopk.common_utils.actions_utils.models

import com.albevel.siminfopk.common_utils.actions_utils.enums.CommonActions
import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel
import java.io.Serializable

/**
 * Because it implements Serializable, a non-null DialogModel must itself be serializable.
 */
data class CommonActionsModel(
    val data1: String? = null,
    val data2: String? = null,
    val dialogModel: DialogModel? = null,
    val action: CommonActions = CommonActions.NONE
): Serializable
