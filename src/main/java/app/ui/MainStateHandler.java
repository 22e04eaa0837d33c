/*
 * Serves as a one-argument Kotlin function whose work depends on the mode fixed at construction.
 * In mode 0 it logs an incoming MainState and opens a bottom dialog with the state's error message
 * when that message has visible text. It then shows or hides the loading frame according to
 * isLoading, and sets the frame's text and indeterminate progress when it shows it. The dialog is
 * given a new mode 1 instance of this class, and every mode other than 0 starts MainActivity
 * through ActivityNavigator.
 */
package app.ui;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.albevel.siminfopk.R;
import com.albevel.siminfopk.common_utils.actions_utils.enums.CommonActions;
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel;
import com.albevel.siminfopk.common_utils.dialog_utils.BottomDialogModel;
import com.albevel.siminfopk.feature_main.presentation.activities.MainActivity;

import dialogs.DialogHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import navigation.ActivityNavigator;

import states.MainState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Mode 0 renders a main screen state (error dialog and loading overlay);
 * any other mode restarts MainActivity.
 */
public final class MainStateHandler extends Lambda implements Function1 {
    /**
     * Captured at construction. Mode 0 reads this activity's binding and shows the dialog on it,
     * and the other modes start MainActivity from it.
     */
    public final MainActivity activity;
    public final int mode;

    public MainStateHandler(MainActivity activity, int mode) {
        // Arity 1 tells Lambda this is a one-argument function, matching Function1.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Every mode returns Unit.INSTANCE. Mode 0 expects value to be a MainState, and the cast throws for
     * any other type.
     */
    @Override
    public final Object invoke(Object value) {
        Unit result;
        MainActivity owner;
        MainState state;
        switch (mode) {
            case 0:
                state = (MainState) value;
                result = Unit.INSTANCE;
                owner = activity;
                // Logs the whole state through its toString under the tag Main_Activity, before
                // any change to the UI.
                Log.d("Main_Activity", "bindStateObservers: " + state);
                boolean hasError;
                // The error check uses the text after StringsKt.trim and toString. If that text is
                // empty, no dialog is shown, even when errorMessage itself is not empty.
                if (StringsKt.trim((CharSequence) state.errorMessage).toString().length() != 0) {
                    hasError = true;
                } else {
                    hasError = false;
                }

                if (hasError) {
                    // An action model with NONE and three null values goes with the dialog; its
                    // contents are fixed and are not taken from the state.
                    CommonActions action = CommonActions.NONE;
                    CommonActionsModel actionsModel = new CommonActionsModel(null, null, null, action);
                    // The callback handed to the dialog is a fresh mode 1 instance, so invoking it
                    // with any value skips the state handling and restarts MainActivity.
                    DialogHelper.showBottomDialog(
                            owner,
                            new BottomDialogModel(
                                    true,
                                    false,
                                    Integer.valueOf(R.drawable.ic_emoji),
                                    null,
                                    "Ohhhhh Noooo!!",
                                    state.errorMessage,
                                    "Retry",
                                    actionsModel,
                                    true,
                                    null,
                                    null,
                                    true,
                                    null,
                                    null,
                                    true
                            ),
                            new MainStateHandler(owner, 1),
                            12
                    );
                }

                // This runs whether or not the dialog was shown, so the error dialog and the
                // loading overlay can appear together when isLoading is true.
                if (!state.isLoading) {
                    FrameLayout frameLoading = owner.getBinding().frameLoading;
                    DialogHelper.hide(frameLoading);
                } else {
                    FrameLayout frameLoading = owner.getBinding().frameLoading;
                    DialogHelper.show(frameLoading);
                    c_2 layoutLoading = owner.getBinding().layoutLoading;
                    ((TextView) layoutLoading.E).setText("Please wait loading...");
                    ((LinearProgressIndicator) layoutLoading.D).setIndeterminate(true);
                }
                break;
            default:
                result = Unit.INSTANCE;
                owner = activity;
                // Restarts MainActivity with an empty Pair array.
                ActivityNavigator.startActivity(owner, MainActivity.class, new Pair[0], null, 10);
                break;
        }

        return result;
    }
}
