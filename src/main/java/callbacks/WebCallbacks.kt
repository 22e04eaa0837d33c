package callbacks

import actions.ActionsUtils
import com.albevel.siminfopk.common_utils.web_utils.WebActivity

/**
 * What the web screen's views hand back to their activity. [clickFab] runs the fabAction of the
 * WebModel the web screen shows, against its WebView.
 */
interface WebCallbacks {
    val clickFab: () -> Unit
        get() = {
            val activity = this as WebActivity
            ActionsUtils.performAction(activity, activity.webModel.fabAction, activity.binding.webView)
        }
}
