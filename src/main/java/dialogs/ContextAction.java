package dialogs;

import android.content.Context;

import com.albevel.siminfopk.common_utils.dialog_utils.AppUpdateDialogModel;

import dialog.utils.AppUpdateDialogHelper;

import functions.Function1;

import lambda.Lambda;

import xe.i_2;

/**
 * Receives the "update_dialog" model read at start and shows the app-update dialog in context.
 */
public final class ContextAction extends Lambda implements Function1 {
    public final int kind;
    public final Context context;

    public ContextAction(int kind, Context context) {
        super(1);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object model) {
        AppUpdateDialogHelper.showUpdateDialog((AppUpdateDialogModel) model, context);
        return i_2.a;
    }
}
