package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ui.UiEvent;

/** The bottom sheet of a BottomDialogModel (see DialogHelper). */
public class BaseDialog extends BottomSheetDialog implements UiEvent {
    public BaseDialog(Context context) {
        super(context);
    }
}
