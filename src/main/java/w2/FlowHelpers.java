package w2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.albevel.siminfopk.common_utils.dialog_utils.FlexibleDynamicDialogModel;
import com.albevel.siminfopk.common_utils.dialog_utils.FlexibleDynamicDialogType;

import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import app.query.DatabaseQueriesKt;
import app.state.AbortingEmitter;
import app.state.ReceiveContinuation;
import app.state.StateCollector;
import kotlin.jvm.internal.Ref.ObjectRef;
import dialog.utils.DialogActionHandler;
import dialogs.DialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import navigation.ActivityNavigator;
import prefs.PrefStore;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlin.Unit;

/** Two helpers merged into one class: a flow's first value, and the flexible dynamic dialog. */
public final class FlowHelpers {
    /** Marks a holder no value has reached yet (a flow may emit null). */
    private static final Object NO_VALUE = new Object();

    private FlowHelpers() {
    }

    /**
     * Suspends until flow emits its first value and returns it; the collection is then aborted.
     * Throws NoSuchElementException when the flow completes with no value. ReceiveContinuation
     * re-enters here (flow null) when the collection resumes.
     */
    public static Object first(StateCollector flow, Continuation continuation) {
        ReceiveContinuation state;
        if (continuation instanceof ReceiveContinuation
                && (((ReceiveContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            state = (ReceiveContinuation) continuation;
            state.flags -= Integer.MIN_VALUE;
        } else {
            state = new ReceiveContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.flags) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.holder = new ObjectRef();
                state.holder.element = NO_VALUE;
                state.emitter = new AbortingEmitter(state.holder);
                state.flags = 1;
                try {
                    if (flow.collect(state.emitter, state) == suspended) {
                        return suspended;
                    }
                } catch (AbortFlowException abort) {
                    if (abort.owner != state.emitter) {
                        throw abort;
                    }
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(state.result);
                } catch (AbortFlowException abort) {
                    if (abort.owner != state.emitter) {
                        throw abort;
                    }
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (state.holder.element == NO_VALUE) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return state.holder.element;
    }

    /**
     * Reads the flexible dynamic dialog stored under key (e.g. "fragment_main") and shows it in
     * activity: the default dialog or the bottom sheet, per its type. A showOnce dialog shows only
     * the first time (remembered in the "pref" store). A missing value is only logged.
     */
    public static void getAndShowFlexibleDynamicDialog(Activity activity, String key) {
        Function1 onValue = value -> {
            FlexibleDynamicDialogModel model = (FlexibleDynamicDialogModel) value;
            SharedPreferences prefs = PrefStore.preferences;
            String shownKey = key + "_shown";
            if (model.getShowOnce() && prefs.getBoolean(shownKey, false)) {
                Log.d("FlexibleDynamicDialogs", "already shown: " + key);
                return Unit.INSTANCE;
            }
            if (model.getType() == FlexibleDynamicDialogType.BOTTOM_SHEET) {
                DialogHelper.showBottomDialog(activity, model.getBottomSheetDialog(), null, 14);
            } else {
                ActivityNavigator.showDialog(activity, model.getDefaultDialog(), null, null, 14);
            }
            if (model.getShowOnce()) {
                prefs.edit().putBoolean(shownKey, true).apply();
            }
            return Unit.INSTANCE;
        };
        DatabaseQueriesKt.fetchValue(key, FlexibleDynamicDialogModel.class, onValue, DialogActionHandler.FLEXIBLE_CANCEL_LOGGER);
    }
}
