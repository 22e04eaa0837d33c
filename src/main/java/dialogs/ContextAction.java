package dialogs;

import android.content.Context;

import com.albevel.siminfopk.common_utils.dialog_utils.AppUpdateDialogModel;

import dialog.utils.AppUpdateDialogHelper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Receives the "update_dialog" model read at start and shows the app-update dialog in context.
 */
public final class ContextAction implements Function1<Object, Object> {
    public final int kind;
    public final Context context;

    public ContextAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object model) {
        AppUpdateDialogHelper.showUpdateDialog((AppUpdateDialogModel) model, context);
        return Unit.INSTANCE;
    }
}
