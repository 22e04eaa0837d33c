package browser

import android.content.Context

/** The link actions of the app's UI actions: hands on to extensions.ActionHandler. */
object ActionHandler {
    @JvmStatic
    fun openInApp(context: Context, url: String) = extensions.ActionHandler.openInApp(context, url)

    @JvmStatic
    fun openExternal(context: Context, url: String) = extensions.ActionHandler.openExternal(context, url)
}
