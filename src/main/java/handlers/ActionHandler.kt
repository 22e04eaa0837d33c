package handlers

import android.app.Activity
import android.content.Context
import extensions.ActionHandler as Actions

/** The UI actions the web screen and its bridge use: hands on to extensions.ActionHandler. */
object ActionHandler {
    /** Logs that [activity] showed the screen [screenName]. */
    fun init(activity: Activity, screenName: String) = Actions.logScreen(activity, screenName)

    fun openChromeTab(activity: Activity, url: String) = Actions.openInApp(activity, url)

    fun openExternalLink(activity: Activity, url: String) = Actions.openExternal(activity, url)

    fun showToast(context: Context, message: String) = Actions.showToast(context, message)
}
