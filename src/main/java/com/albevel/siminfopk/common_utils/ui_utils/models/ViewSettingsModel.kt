package com.albevel.siminfopk.common_utils.ui_utils.models

/**
 * Visibility settings of an option's views: shown unless isVisible is false.
 */
data class ViewSettingsModel(
    val isVisible: Boolean = true
)
