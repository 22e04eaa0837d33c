package fab

import android.view.View
import com.albevel.siminfopk.common_utils.web_utils.models.WebModel
import ui.actions.ClickHandler

/** Binds a FAB ([origin]) to the fabAction of [fabConfig]: a click runs it through ClickHandler kind 3. */
class FabHelper(@JvmField val fabConfig: WebModel, @JvmField val origin: View) {
    init {
        origin.setOnClickListener(ClickHandler(origin.context, 3, this))
    }
}
