package helpers

import android.view.View

/** Shows or hides a view (GONE), writing the visibility only when it changes. */
object ViewHelpers {
    @JvmStatic
    fun show(view: View) {
        if (view.visibility != View.VISIBLE) view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        if (view.visibility != View.GONE) view.visibility = View.GONE
    }
}
