@file:JvmName("FabViews")

package views

import android.view.View
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/** Makes the FAB, hidden in the layout, visible so it can show its text. */
fun prepareFab(fab: ExtendedFloatingActionButton) {
    fab.visibility = View.VISIBLE
}
