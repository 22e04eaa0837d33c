/*
 * Holds the data for one options entry: text, image, optional badge, slider items and settings,
 * layout and item kind, and web and dialog models. Every field has a default, so callers set only
 * what they need, and entries can nest through optionsList.
 */
package com.albevel.siminfopk.feature_main.domain.models

import android.widget.ImageView
import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel
import com.albevel.siminfopk.common_utils.ui_utils.models.ViewSettingsModel
import com.albevel.siminfopk.common_utils.views_utils.view_pager_utils.models.SliderModel
import com.albevel.siminfopk.common_utils.views_utils.view_pager_utils.models.SliderSettingsModel
import com.albevel.siminfopk.common_utils.web_utils.models.WebModel
import com.albevel.siminfopk.feature_main.domain.enums.OptionsItemLayoutType
import com.albevel.siminfopk.feature_main.domain.enums.OptionsItemType

/**
 * The default id is the current time in milliseconds as text, so two models built within the same
 * millisecond share an id. Data-class equality and hashCode include the mutable optionsList, so
 * adding children changes both.
 */
data class OptionsModel(
    val id: String = System.currentTimeMillis().toString(),
    val spanSize: Int = 1,
    val image: String = "",
    val imageScale: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    val imageRes: Int? = null,
    val txtTitle: String = "",
    val txtInfo: String = "",
    val badgeText:String? = null,
    val network: String = "",
    val sliderItems: List<SliderModel>? = null,
    val sliderSettings: SliderSettingsModel = SliderSettingsModel(),
    val shouldShowSliderIndicators: Boolean = true,
    val viewSettings: ViewSettingsModel = ViewSettingsModel(),
    val layoutType: OptionsItemLayoutType = OptionsItemLayoutType.TEXT_VIEW,
    val itemType: OptionsItemType = OptionsItemType.NONE,
    val webModel: WebModel = WebModel(),
    val dialog: DialogModel = DialogModel(),

    val optionsList: MutableList<OptionsModel> = mutableListOf()
)
