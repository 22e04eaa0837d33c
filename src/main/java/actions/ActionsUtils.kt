package actions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import com.albevel.siminfopk.common_utils.actions_utils.enums.CommonActions
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel
import extensions.ActionHandler
import navigation.ActivityNavigator
import prefs.PrefsUtils

/** The one executor of a [CommonActionsModel]; ActionExecutor and ActionLauncher hand on to it. */
object ActionsUtils {

    /**
     * Runs [model]'s action with its data1 and data2 in [context] (an Activity for the dialog,
     * snackbar, finish, status bar and open-activity actions). The snackbar shows over [view], or
     * over the activity's content without one. Preferences are the "pref" store: PUT_PREF_* put
     * data2 under the key data1; GET_PREF_* return the value under data1, data2 when there is none.
     * Every other action returns null; a missing model does nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun performAction(context: Context, model: CommonActionsModel?, view: View? = null): Any? {
        if (model == null) return null
        val key = model.data1
        val value = model.data2
        val prefs = PrefsUtils.preferences
        when (model.action) {
            CommonActions.DIALOG -> model.dialogModel?.let { ActivityNavigator.showDialog(context, it) }
            CommonActions.TOAST -> ActionHandler.showToast(context, key ?: "")
            CommonActions.SNACK_BAR -> ActivityNavigator.showSnackBar(view ?: (context as Activity).findViewById<View>(android.R.id.content)!!, key ?: "")
            CommonActions.FINISH_ACTIVITY -> (context as Activity).finish()
            CommonActions.TOGGLE_STATUS_BAR -> toggleStatusBar(context as Activity)
            CommonActions.OPEN_ACTIVITY -> ActivityNavigator.openActivity(context as Activity, key!!)
            CommonActions.PUT_PREF_BOOL -> prefs!!.edit().putBoolean(key, value.toBoolean()).apply()
            CommonActions.PUT_PREF_INT -> prefs!!.edit().putInt(key, value!!.toInt()).apply()
            CommonActions.PUT_PREF_STRING -> prefs!!.edit().putString(key, value).apply()
            CommonActions.GET_PREF_BOOL -> return prefs!!.getBoolean(key, value.toBoolean())
            CommonActions.GET_PREF_INT -> return prefs!!.getInt(key, value?.toInt() ?: 0)
            CommonActions.GET_PREF_STRING -> return prefs!!.getString(key, value)
            CommonActions.URL_EXTERNAL -> ActionHandler.openExternal(context, key!!)
            CommonActions.URL_EXTERNAL_TAB -> ActionHandler.openInApp(context, key!!)
            CommonActions.NONE -> {}
        }
        return null
    }

    /** Hides the status bar when it shows, shows it when hidden. */
    @JvmStatic
    fun toggleStatusBar(activity: Activity) {
        val window = activity.window
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
