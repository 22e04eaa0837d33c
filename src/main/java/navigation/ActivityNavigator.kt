package navigation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.os.bundleOf
import com.albevel.siminfopk.common_utils.dialog_utils.AppUpdateDialogModel
import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel
import com.albevel.siminfopk.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import dialog.utils.AppUpdateDialogHelper
import dialog.utils.DialogActionHandler
import dialog.utils.DialogBitmapCallback
import dialog.utils.DialogButtonClickListener
import host.DialogHost
import loading.LoadError
import ui.actions.MessageBar
import utils.loadIcon

/**
 * The app's one set of screen actions: starting screens, the [DialogModel] dialog, the snackbar
 * and opening a screen by class name.
 *
 * The methods that end in an int `mask` are Kotlin's default-argument forms written out: bit k set
 * means argument k (after the context) takes its default.
 */
object ActivityNavigator {

    /** Starts [cls] like [navigate] and closes [activity], so starting its own class restarts it. */
    @JvmStatic
    fun startActivity(activity: Activity, cls: Class<*>, extras: Array<out Any?>, intentAction: ((Intent) -> Any?)?, mask: Int) {
        navigate(activity, cls, extras, intentAction, mask)
        activity.finish()
    }

    /** Starts [cls] with the [extras] pairs (key, value) put in its Intent, then [intentAction] applied to it. */
    @JvmStatic
    fun navigate(activity: Activity, cls: Class<*>, extras: Array<out Any?>, intentAction: ((Intent) -> Any?)?, mask: Int) {
        val intent = Intent(activity, cls)
        if (mask and 2 == 0) {
            extras.forEach {
                when (it) {
                    is Pair<*, *> -> intent.putExtras(bundleOf(it.first.toString() to it.second))
                    is Pair<*, *> -> intent.putExtras(bundleOf(it.first.toString() to it.second))
                }
            }
        }
        if (mask and 4 == 0) intentAction?.invoke(intent)
        activity.startActivity(intent)
    }

    /** Opens the activity whose class is named [activityPackageName]. */
    @JvmStatic
    fun openActivity(activity: Activity, activityPackageName: String) {
        try {
            activity.startActivity(Intent(activity, Class.forName(activityPackageName)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows [message] in a snackbar over [view]. */
    @JvmStatic
    fun showSnackBar(view: View, message: String) {
        MessageBar.make(view, message, BaseTransientBottomBar.LENGTH_SHORT).show()
    }

    /**
     * Builds the dialog of [model]: centred or not, its title and message, and only the buttons it
     * names. A button runs its action model, or its callback when that action is NONE (see
     * [DialogButtonClickListener]). The image, when there is one, is loaded before the dialog shows;
     * the dialog shows when the model says so.
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        model: DialogModel,
        positiveButtonAction: Any? = DialogActionHandler.DISMISS_HANDLER_FOUR,
        negativeButtonAction: Any? = DialogActionHandler.DISMISS_HANDLER_FIVE,
        neutralButtonAction: Any? = DialogActionHandler.DISMISS_HANDLER_SIX
    ): DialogHost {
        val builder = if (model.centeredStyle) {
            MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered)
        } else {
            MaterialAlertDialogBuilder(context)
        }
        builder.setCancelable(model.cancellable)
        model.title?.let { builder.setTitle(it) }
        model.message?.let { builder.setMessage(it) }
        model.positiveButtonTitle?.let {
            builder.setPositiveButton(it, DialogButtonClickListener(model, callback(positiveButtonAction), context, 0))
        }
        model.negativeButtonTitle?.let {
            builder.setNegativeButton(it, DialogButtonClickListener(model, callback(negativeButtonAction), context, 1))
        }
        model.neutralButtonTitle?.let {
            builder.setNeutralButton(it, DialogButtonClickListener(model, callback(neutralButtonAction), context, 2))
        }
        val host = DialogHost(builder.create())
        val image = model.image
        if (image != null) {
            loadIcon(context, image, { DialogBitmapCallback(model, host).invoke(LoadError(image)) }) {
                DialogBitmapCallback(host, model).invoke(BitmapDrawable(context.resources, it))
            }
        } else if (model.show) {
            host.dialog.show()
        }
        return host
    }

    /** The app-update dialog of [model], skipped for an ignored version (see [AppUpdateDialogHelper]). */
    @JvmStatic
    fun showDialog(context: Context, model: AppUpdateDialogModel) = AppUpdateDialogHelper.showUpdateDialog(model, context)

    /** [showDialog] with the button callbacks whose bit is set in [mask] left at their defaults. */
    @JvmStatic
    fun showDialog(context: Context, model: DialogModel, positiveButtonAction: Any?, negativeButtonAction: Any?, mask: Int): DialogHost =
        showDialog(
            context,
            model,
            if (mask and 2 != 0) DialogActionHandler.DISMISS_HANDLER_FOUR else positiveButtonAction,
            if (mask and 4 != 0) DialogActionHandler.DISMISS_HANDLER_FIVE else negativeButtonAction,
            DialogActionHandler.DISMISS_HANDLER_SIX
        )

    /** A button callback as the dialog listeners call it: a function of the dialog. */
    @JvmStatic
    fun callback(action: Any?): (Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        return when (action) {
            is Function1<*, *> -> action as (Any?) -> Any?
            is Function0<*> -> { _ -> action.invoke() }
            else -> { it -> (it as? DialogInterface)?.dismiss() }
        }
    }
}
