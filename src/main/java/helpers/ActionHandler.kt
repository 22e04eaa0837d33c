package helpers

import android.content.Context

/** Another name for the app's UI actions: hands on to extensions.ActionHandler. */
object ActionHandler {
    @JvmStatic
    fun showToast(context: Context, message: String) = extensions.ActionHandler.showToast(context, message)
}
