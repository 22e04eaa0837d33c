/*
 * Display settings for a slider: an auto-advance interval of 1500 by default, whether indicators
 * show, their size and margin, and optional active and inactive indicator colors.
 */
package com.albevel.siminfopk.common_utils.views_utils.view_pager_utils.models

data class SliderSettingsModel(
    val slideInterval: Long = 1500,
    val shouldShowSliderIndicator: Boolean = true,
    val indicatorSize: Int = 30,
    val indicatorMargin: Int = 4,
    val activeIndicatorColor: String? = null,
    val inActiveIndicatorColor: String? = null
)
