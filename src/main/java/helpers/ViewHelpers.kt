package helpers

import android.view.View
import dialogs.DialogHelper

/** Shows or hides (GONE) a view: the one implementation is DialogHelper's. */
object ViewHelpers {
    @JvmStatic
    fun show(view: View) = DialogHelper.show(view)

    @JvmStatic
    fun hide(view: View) = DialogHelper.hide(view)
}
