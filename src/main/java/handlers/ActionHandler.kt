package handlers

import android.app.Activity
import android.content.Context
import helpers.ActionHandler as Actions

/** The UI actions the web screen and its bridge use; each hands on to the app's one set of actions. */
object ActionHandler {
    /** Logs the screen [screenName] was opened. */
    fun init(activity: Activity, screenName: String) = extensions.ActionHandler.logScreen(activity, screenName)

    fun openChromeTab(activity: Activity, url: String) = browser.ActionHandler.openInApp(activity, url)

    fun openExternalLink(activity: Activity, url: String) = browser.ActionHandler.openExternal(activity, url)

    fun showToast(context: Context, message: String) = Actions.showToast(context, message)
}
