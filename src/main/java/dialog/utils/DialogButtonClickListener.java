/*
 * Click handler for a dialog button whose untyped fields are cast according to index. Indices 0, 1
 * and 2 serve the positive, negative and neutral buttons of a DialogModel. For these it reads that
 * button's CommonActionsModel and either invokes the fallback function with the clicked dialog or
 * hands the action to ActionExecutor with the context. Any other index forwards model, action,
 * context and both click arguments to s0_2.a, with the fields cast to s0_2, b_2 and List.
 */
package dialog.utils;

import actions.ActionExecutor;

import android.content.Context;
import android.content.DialogInterface;

import com.albevel.siminfopk.common_utils.actions_utils.enums.CommonActions;
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel;
import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * The field types depend on index, and a caller that passes objects of other types gets a
     * ClassCastException on click.
     */
    public final Object action;
    public final Object context;
    public final int index;
    public final Object model;

    public DialogButtonClickListener(Object model, Object action, Object context, int i) {
        this.index = i;
        this.model = model;
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                Object positiveModel = this.model;
                Function1 positiveAction = (Function1) this.action;
                Context context = (Context) this.context;
                // The fallback and context must be non-null, while the model is only cast and not
                // checked.
                Intrinsics.checkNotNullParameter(positiveAction, "$positiveButtonAction");
                Intrinsics.checkNotNullParameter(context, "$context");
                CommonActionsModel positiveBtnAction = ((DialogModel) positiveModel).getPositiveButtonAction();
                // Only an explicit NONE calls the fallback; otherwise the model's button action
                // goes to ActionExecutor. The negative and neutral branches follow the same rule
                // with their own fields.
                if ((positiveBtnAction != null ? positiveBtnAction.getAction() : null) == CommonActions.NONE) {
                    // Guards the dialog before it is passed to the fallback function.
                    Intrinsics.checkNotNull(dialogInterface);
                    positiveAction.invoke(dialogInterface);
                    return;
                } else {
                    ActionExecutor.execute$default(context, ((DialogModel) positiveModel).getPositiveButtonAction(), null, 12);
                    return;
                }
            case 1:
                Object negativeModel = this.model;
                Function1 negativeAction = (Function1) this.action;
                Context context2 = (Context) this.context;
                Intrinsics.checkNotNullParameter(negativeAction, "$negativeButtonAction");
                Intrinsics.checkNotNullParameter(context2, "$context");
                CommonActionsModel negativeBtnAction = ((DialogModel) negativeModel).getNegativeButtonAction();
                if ((negativeBtnAction != null ? negativeBtnAction.getAction() : null) == CommonActions.NONE) {
                    Intrinsics.checkNotNull(dialogInterface);
                    negativeAction.invoke(dialogInterface);
                    return;
                } else {
                    ActionExecutor.execute$default(context2, ((DialogModel) negativeModel).getNegativeButtonAction(), null, 12);
                    return;
                }
            case 2:
                Object neutralModel = this.model;
                Function1 neutralAction = (Function1) this.action;
                Context context3 = (Context) this.context;
                Intrinsics.checkNotNullParameter(neutralAction, "$neutralButtonAction");
                Intrinsics.checkNotNullParameter(context3, "$context");
                CommonActionsModel neutralBtnAction = ((DialogModel) neutralModel).getNeutralButtonAction();
                if ((neutralBtnAction != null ? neutralBtnAction.getAction() : null) == CommonActions.NONE) {
                    Intrinsics.checkNotNull(dialogInterface);
                    neutralAction.invoke(dialogInterface);
                    return;
                } else {
                    ActionExecutor.execute$default(context3, ((DialogModel) neutralModel).getNeutralButtonAction(), null, 12);
                    return;
                }
            // Reached for index 3 or any other value outside 0 to 2.
            default:
                com.onesignal.inAppMessages.internal.s0_2.a((com.onesignal.inAppMessages.internal.s0_2) this.model, (com.onesignal.inAppMessages.internal.b_2) this.action, (List) this.context, dialogInterface, i);
                return;
        }
    }
}
