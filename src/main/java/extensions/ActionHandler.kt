package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import analytics.bridge.AnalyticsBridge
import androidx.browser.customtabs.CustomTabsIntent

/**
 * The app's one set of small UI actions: toast, screen log, and opening a link in a custom tab or
 * outside the app.
 */
object ActionHandler {

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Logs that [activity] showed the screen [screenName], through the analytics bridge. */
    @JvmStatic
    fun logScreen(activity: Activity, screenName: String) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        params.putString("screen_class", activity.javaClass.simpleName)
        AnalyticsBridge.getInstance(activity).logEvent("app", "screen_view", params)
    }

    /** Opens [url] in a custom tab; a URL that no app can open shows a toast instead of crashing. */
    @JvmStatic
    fun openInApp(context: Context, url: String) {
        try {
            CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(context, "Unable to Open...")
        }
    }

    /** Opens [url] in whatever app outside handles it; a URL that no app can open shows a toast. */
    @JvmStatic
    fun openExternal(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(context, "Unable to Open...")
        }
    }
}
