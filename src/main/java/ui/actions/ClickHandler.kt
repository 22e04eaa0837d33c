/*
 * Routes view clicks to one of five actions chosen by kind, casting target and argument to the
 * types that action expects. Kinds 0 and 2 act on a MessageBar, 1 opens an ad's URL, 3 launches a
 * fab's configured action, and any other kind shows an ad with an options task.
 */
package ui.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.options.ActionTask
import com.albevel.siminfopk.common_utils.admob_utils.AdmobUtils
import com.albevel.siminfopk.common_utils.admob_utils.AdmobCustomAd
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel
import fab.FabHelper
import extensions.ActionHandler
import launcher.ActionLauncher
import options.OptionsAdapter

// Each kind selects one of the click actions that share this listener class.
class ClickHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // A target or argument of the wrong type throws ClassCastException, so each kind must
            // be built with matching objects.
            0 -> {
                val bar = target as MessageBar
                val listener = argument as View.OnClickListener
                // The caller's listener sees the click before the bar is dismissed with code 1.
                listener.onClick(v)
                bar.dispatchDismiss(1)
            }
            1 -> {
                val ad = target as AdmobCustomAd
                val container = argument as ViewGroup
                val url = ad.url
                val context = container.context
                // If no activity can handle the view intent, startActivity throws, and the catch
                // shows a toast instead of crashing.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ActionHandler.showToast(context, "Unable to Open...")
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onAction = argument as (MessageBar) -> Unit
                val bar = target as MessageBar
                onAction.invoke(bar)
            }
            3 -> {
                val context = target as Context
                val fab = argument as FabHelper
                ActionLauncher.launch(context, fab.fabConfig.fabAction, fab.origin, 8)
            }
            else -> {
                val adapter = target as OptionsAdapter
                val model = argument as OptionsModel
                val activity = adapter.context as Activity
                AdmobUtils.showAd(activity, "main_actions", ActionTask(model, 4, activity), 30)
            }
        }
    }
}
