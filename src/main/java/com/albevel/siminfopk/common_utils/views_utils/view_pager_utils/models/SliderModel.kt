/*
 * One slider item: an optional image string and an optional data string, both null by default.
 */
package com.albevel.siminfopk.common_utils.views_utils.view_pager_utils.models

data class SliderModel(
    val image:String? = null,
    val data:String? = null
)
