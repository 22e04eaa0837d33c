/*
 * Groups a view's margins, height, width and alpha; only margins can be reassigned.
 */
package com.albevel.siminfopk.common_utils.ui_utils.models

import layout.Margins

data class ViewDimensions(
    var margins: Margins,
    val height: Int,
    val width: Int,
    val alpha: Float
)
