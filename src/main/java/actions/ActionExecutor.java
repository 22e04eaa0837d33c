package actions;

import android.content.Context;
import android.view.View;

import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel;

/** Runs a CommonActionsModel as the dialog buttons call it: hands on to ActionsUtils.performAction. */
public final class ActionExecutor {
    private ActionExecutor() {
    }

    /** Kotlin's default-argument form: mask bit 2 set means no view (the snackbar uses the screen). */
    public static Object execute$default(Context context, CommonActionsModel model, View view, int mask) {
        return ActionsUtils.performAction(context, model, (mask & 4) != 0 ? null : view);
    }
}
