package extensions

import android.view.View
import com.albevel.siminfopk.common_utils.ui_utils.models.ViewSettingsModel

/** Applies an option's visibility settings to this view: VISIBLE, or GONE when hidden. */
fun View.setVisibility(settings: ViewSettingsModel) {
    visibility = if (settings.isVisible) View.VISIBLE else View.GONE
}
