package launcher

import actions.ActionsUtils
import android.content.Context
import android.view.View
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel

/** Runs a FAB's action (ClickHandler kind 3): hands on to ActionsUtils.performAction. */
object ActionLauncher {
    /** Kotlin's default-argument form written out; [origin] is the clicked view the snackbar shows over. */
    @JvmStatic
    fun launch(context: Context, action: CommonActionsModel?, origin: View?, mask: Int): Any? =
        ActionsUtils.performAction(context, action, origin)
}
