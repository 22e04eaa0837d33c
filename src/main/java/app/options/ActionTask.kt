/*
 * Returns a file path or performs a view, subscription or navigation action, chosen by the kind
 * code, with source and payload cast to whatever that kind expects. Kind 0 is resolved inside
 * invoke and yields a preferences file. Every other kind runs execute and yields Unit. In execute,
 * kind 1 adds a panel to a container, and kind 2 moves an image into an emptied container. Kind 3
 * unsubscribes matching registrations and posts a removal task, and any other kind routes an
 * options item to a screen, dialog, link or share sheet. The casts are unchecked, so a source or
 * payload of the wrong type for its kind throws ClassCastException.
 */
package app.options

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import extensions.ActionHandler
import com.albevel.siminfopk.R
import com.albevel.siminfopk.common_utils.actions_utils.enums.CommonActions
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel
import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel
import com.albevel.siminfopk.common_utils.web_utils.WebActivity
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel
import com.albevel.siminfopk.feature_main.presentation.activities.OptionsActivity
import com.albevel.siminfopk.feature_sim_packages.presentation.activities.AlbeVelActivity
import intents.ModelAction
import java.io.File
import navigation.ActivityNavigator
import query.Listener
import query.RemoveTask
import query.Subscriber
import spec.Key
import sync.Registration
import sync.RegistryHolder
import text.TextUtil
import widget.PanelView

// Runs one of several deferred actions, selected by [kind].
class ActionTask constructor(
    val source: Any?,
    val kind: Int,
    val payload: Any?,
) : () -> Any {

    /**
     * Kind 0 never reaches execute; for example, a StoreSpec named settings gives
     * datastore/settings.preferences_pb under the application context's files directory.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val context = source as Context
                val name = (payload as StoreSpec).name
                return File(context.getApplicationContext().filesDir, "datastore/" + name + ".preferences_pb")
            }
            1 -> {
                execute()
                return Unit
            }
            2 -> {
                execute()
                return Unit
            }
            3 -> {
                execute()
                return Unit
            }
            else -> {
                execute()
                return Unit
            }
        }
    }

    /**
     * Kind 0 has no branch here, so calling execute directly with kind 0 lands in the else branch,
     * where source must then be an OptionsModel.
     */
    fun execute() {
        when (kind) {
            1 -> {
                val container = source as ViewGroup
                val panelView = payload as PanelView
                container.addView(panelView)
                return
            }
            2 -> {
                val container = source as ViewGroup
                // Clearing the container first leaves the image as its only child.
                container.removeAllViews()
                val image = payload as ImageView
                // Android throws IllegalStateException when a view that already has a parent is
                // added elsewhere, so the image is detached from its current parent first.
                if (image.getParent() != null) {
                    val parentView = image.getParent() as ViewGroup
                    parentView.removeView(image)
                }
                container.addView(image)
                return
            }
            3 -> {
                val subscriber = source as Subscriber
                val listener = payload as Listener?
                if (listener == null) {
                    throw NullPointerException("listener must not be null")
                } else {
                    val dispatcher = subscriber.dispatcher
                    val syncPath = subscriber.syncPath
                    val queryParams = subscriber.queryParams
                    // The key combines the subscriber's sync path and query params, and the
                    // registration built from it is also used as the lookup key into the shared
                    // registrations map.
                    val key = Key(syncPath, queryParams)
                    val registration = Registration(dispatcher, listener, key)
                    val registryHolder = RegistryHolder.instance
                    // Unsubscribe already registered matches before the removal is posted
                    synchronized(registryHolder.registrations) {
                        val registrations = registryHolder.registrations[registration] as MutableList<Registration>?
                        if (registrations != null && !registrations.isEmpty()) {
                            // For a group key, the list is walked from the end and only the first
                            // entry seen for each distinct key is unsubscribed; for example,
                            // [A(k1), B(k2), C(k1)] unsubscribes C, then B, and skips A.
                            if (registration.key.isGroup) {
                                val registeredKeys = HashSet<Key>()
                                var i2 = registrations.size - 1
                                while (i2 >= 0) {
                                    val currentRegistration = registrations[i2] as Registration
                                    if (!registeredKeys.contains(currentRegistration.key)) {
                                        registeredKeys.add(currentRegistration.key)
                                        currentRegistration.unsubscribe()
                                    }
                                    i2--
                                }
                            } else {
                                // For a non-group key, only the entry at index 0 is unsubscribed,
                                // even when the list holds several.
                                val firstRegistration = registrations.get(0) as Registration
                                firstRegistration.unsubscribe()
                            }
                        }
                    }
                    // The removal is posted after the lock is released, and it is posted whether
                    // or not any match was found.
                    dispatcher.post(RemoveTask(subscriber, registration, 0))
                    return
                }
            }
            else -> {
                // In this branch the payload is the context, and each item type casts it to
                // Activity, so a non-Activity context throws.
                val model = source as OptionsModel
                val context = payload
                val itemType = model.itemType
                // This branches on the enum ordinal, so reordering the item type enum changes
                // where each item leads. Ordinal 8 does nothing; ordinals above 8 and a type that
                // could not be read (null) show the update dialog.
                when (itemType?.ordinal) {
                    0 -> {
                        // Ordinals 0, 2 and 1 open WebActivity, OptionsActivity and
                        // AlbeVelActivity, each with a ModelAction that carries the model and a
                        // distinct code of 0, 1 or 2.
                        ActivityNavigator.navigate(
                            context as Activity,
                            WebActivity::class.java,
                            arrayOf(),
                            ModelAction(model, 0),
                            2
                        )
                        return
                    }
                    2 -> {
                        ActivityNavigator.navigate(
                            context as Activity,
                            OptionsActivity::class.java,
                            arrayOf(),
                            ModelAction(model, 1),
                            2
                        )
                        return
                    }
                    3 -> {
                        // Ordinal 3 opens the model's web URL in the app, while ordinal 4 below
                        // opens the same field externally.
                        ActionHandler.openInApp(context as Activity, model.webModel.url)
                        return
                    }
                    1 -> {
                        ActivityNavigator.navigate(
                            context as Activity,
                            AlbeVelActivity::class.java,
                            arrayOf(),
                            ModelAction(model, 2),
                            2
                        )
                        return
                    }
                    7 -> {
                        val activity = context as Activity
                        // Ordinal 7 shows the dialog supplied by the model itself instead of
                        // building a new one.
                        ActivityNavigator.showDialog(activity, model.dialog, null, null, 14)
                        return
                    }
                    5 -> {
                        val activity = context as Activity
                        // Ordinal 5 opens the store listing whose URL ends in this app's package
                        // name.
                        val url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                        ActionHandler.openExternal(activity, url)
                        return
                    }
                    8 -> return
                    4 -> {
                        ActionHandler.openExternal(context as Activity, model.webModel.url)
                        return
                    }
                    6 -> {
                        val activity = context as Activity
                        val url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                        val appName = activity.getString(R.string.app_name)
                        // The literal keeps its indentation and line breaks, and it is passed
                        // through TextUtil.cleanText before it is sent.
                        val str = "\n                       The ultimate toolkit app (" + appName + ")\n                       - Book Reading\n                       - Result Checking\n                       - Quizzes\n                       - & More\n                       Click blue link to download:\n                        " + url + "\n                    "
                        val trimmedText = TextUtil.cleanText(str)
                        val shareIntent = Intent()
                        shareIntent.setAction("android.intent.action.SEND")
                        shareIntent.setType("text/plain")
                        shareIntent.putExtra("android.intent.extra.SUBJECT", "Share App")
                        shareIntent.putExtra("android.intent.extra.TEXT", trimmedText)
                        val shareChooser = Intent.createChooser(shareIntent, "Share via")
                        // The chooser starts only when some activity can handle the send intent;
                        // otherwise the tap has no visible effect.
                        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(shareChooser)
                        }
                        return
                    }
                    else -> {
                        // Unknown item types ask the user to update the app
                        val activity = context as Activity
                        val url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                        // The update dialog reuses the item's title and carries an external-URL
                        // action that points at the same store listing.
                        val dialogModel = DialogModel(false, true, false, null, model.txtTitle, "This feature is available in new version. Please update the app to continue", "Update App", CommonActionsModel(url, null, null, CommonActions.URL_EXTERNAL), null, null, null, null)
                        ActivityNavigator.showDialog(activity, dialogModel, null, null, 14)
                        return
                    }
                }
            }
        }
    }
}
