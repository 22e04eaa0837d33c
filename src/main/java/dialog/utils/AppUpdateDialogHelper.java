/*
 * Shows an app update prompt unless the installed version code is on the model's ignore list. It
 * reads the version code from the package manager and scans the list for an equal entry. On a
 * match it only logs the skip; otherwise it builds a DialogModel whose Update button opens the
 * model's update link externally and whose Later button has no action, and passes that to
 * ActivityNavigator.showDialog.
 */
package dialog.utils;

import android.content.Context;
import android.util.Log;

import app.ads.ActionCallback;

import com.albevel.siminfopk.common_utils.actions_utils.enums.CommonActions;
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel;
import com.albevel.siminfopk.common_utils.dialog_utils.AppUpdateDialogModel;
import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel;

import java.util.Iterator;

import navigation.ActivityNavigator;

public final class AppUpdateDialogHelper {
    public static final void showUpdateDialog(AppUpdateDialogModel model, Context context) {
        int currentVersionCode;
        try {
            currentVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure in the lookup falls back to version 1, so an ignore list that contains 1
            // then suppresses the prompt.
            currentVersionCode = 1;
        }

        Iterator iterator = ((Iterable)model.getIgnoreVersionsList()).iterator();

        Object element;
        Integer it;
        // The loop ends with element holding the first entry equal to the current version, or null
        // if none matches, and null entries never match. Example: with the list [3, 7] and version
        // 7, it stops on 7.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
            it = (Integer)element;
        } while(it == null || it != currentVersionCode);

        if (element != null) {
            Log.d("AppUpdateDialogUtils", "buildAndShowDialog: Version Ignored " + currentVersionCode);
        } else {
            DialogModel dialogModel = new DialogModel(
                    true,
                    true,
                    model.getCancellable(),
                    null,
                    model.getTitle(),
                    model.getMessage(),
                    "Update",
                    new CommonActionsModel(
                            model.getUpdateLink(),
                            null,
                            null,
                            CommonActions.URL_EXTERNAL
                    ),
                    "Later",
                    null,
                    null,
                    null
            );

            ActionCallback callback = new ActionCallback(model, 4, context);
            int flags = 10;
            ActivityNavigator.showDialog(context, dialogModel, null, callback, flags);
        }
    }
}
