/*
 * Pairs optional light and dark strings with a fallBackToLight flag that defaults to true.
 */
package com.albevel.siminfopk.common_utils.ui_utils.models

data class ThemeModel(val light: String? = null, val dark: String? = null, val fallBackToLight :Boolean = true)
