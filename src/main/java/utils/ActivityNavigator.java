package utils;

import android.content.Context;

import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel;

/** Another name for navigation.ActivityNavigator, whose dialog this hands on to. */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    /**
     * The dialog of the model with one callback, for its negative button; mask bits 1 and 3 (set) leave the
     * positive and neutral callbacks at their defaults.
     */
    public static host.DialogHost showDialog(Context context, DialogModel model, Object negativeButtonAction, int mask) {
        return navigation.ActivityNavigator.showDialog(context, model, null, negativeButtonAction, mask);
    }
}
