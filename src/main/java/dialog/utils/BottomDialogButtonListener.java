/*
 * Handles a click on one of a bottom dialog's three buttons, chosen by index. Each branch casts
 * the UiEvent to BaseDialog and dismisses it when the model marks that button dismissible. It then
 * either runs the model's CommonActionsModel for that button through ActionExecutor or, when there
 * is none to run, invokes the fallback function with the dialog. Each branch returns right after
 * one of these two paths.
 */
package dialog.utils;

import actions.ActionExecutor;

import android.content.Context;
import android.view.View;

import com.albevel.siminfopk.common_utils.actions_utils.enums.CommonActions;
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel;
import com.albevel.siminfopk.common_utils.dialog_utils.BottomDialogModel;

import dialogs.BaseDialog;

import kotlin.jvm.functions.Function1;

import ui.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BottomDialogButtonListener implements View.OnClickListener {
    /**
     * Fallback that receives the dialog when the model gives this button no action to run.
     */
    public final Function1 action;
    public final Context context;
    public final UiEvent dialog;
    /**
     * Chooses the branch in onClick: 0 is positive, 1 is negative, and any other value is neutral.
     */
    public final int index;
    public final BottomDialogModel model;

    public BottomDialogButtonListener(BottomDialogModel bottomDialogModel, UiEvent uiEvent, Function1 onCompleted, Context context, int i) {
        this.index = i;
        this.model = bottomDialogModel;
        this.dialog = uiEvent;
        this.action = onCompleted;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The cast throws ClassCastException if the UiEvent given is not a BaseDialog.
                BaseDialog positiveDialog = (BaseDialog) this.dialog;
                Function1 positiveButtonAction = this.action;
                Context context = this.context;
                // These checks fail fast if the captured dialog, fallback or context is null.
                Intrinsics.checkNotNullParameter(positiveDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(positiveButtonAction, "$positiveButtonAction");
                Intrinsics.checkNotNullParameter(context, "$context");
                // Dismissal happens before the action, so the action still runs after the dialog
                // has closed.
                if (this.model.getPositiveActionDismissible()) {
                    positiveDialog.dismiss();
                }
                CommonActionsModel positiveButtonAction2 = this.model.getPositiveButtonAction();
                // The model's action runs only when it is non-null and not NONE; a null action and
                // NONE both call the fallback instead. The branches for index 1 and for the
                // default follow the same rule with the negative and neutral fields.
                if ((positiveButtonAction2 != null ? positiveButtonAction2.getAction() : null) != CommonActions.NONE && this.model.getPositiveButtonAction() != null) {
                    ActionExecutor.execute$default(context, this.model.getPositiveButtonAction(), null, 12);
                    return;
                } else {
                    positiveButtonAction.invoke(this.dialog);
                    return;
                }
            case 1:
                BaseDialog negativeDialog = (BaseDialog) this.dialog;
                Function1 negativeButtonAction = this.action;
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(negativeDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(negativeButtonAction, "$negativeButtonAction");
                Intrinsics.checkNotNullParameter(context2, "$context");
                if (this.model.getNegativeActionDismissible()) {
                    negativeDialog.dismiss();
                }
                CommonActionsModel negativeButtonAction2 = this.model.getNegativeButtonAction();
                if ((negativeButtonAction2 != null ? negativeButtonAction2.getAction() : null) != CommonActions.NONE && this.model.getNegativeButtonAction() != null) {
                    ActionExecutor.execute$default(context2, this.model.getNegativeButtonAction(), null, 12);
                    return;
                } else {
                    negativeButtonAction.invoke(this.dialog);
                    return;
                }
            default:
                BaseDialog neutralDialog = (BaseDialog) this.dialog;
                Function1 neutralButtonAction = this.action;
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(neutralDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(neutralButtonAction, "$neutralButtonAction");
                Intrinsics.checkNotNullParameter(context3, "$context");
                if (this.model.getNeutralActionDismissible()) {
                    neutralDialog.dismiss();
                }
                CommonActionsModel neutralButtonAction2 = this.model.getNeutralButtonAction();
                if ((neutralButtonAction2 != null ? neutralButtonAction2.getAction() : null) != CommonActions.NONE && this.model.getNeutralButtonAction() != null) {
                    ActionExecutor.execute$default(context3, this.model.getNeutralButtonAction(), null, 12);
                    return;
                } else {
                    neutralButtonAction.invoke(this.dialog);
                    return;
                }
        }
    }
}
