package host;

import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.app.AlertDialog;

/** Holds a built DialogModel dialog until it shows; its image, once loaded, becomes the dialog's icon. */
public final class DialogHost {
    private final AlertDialog dialog;

    public DialogHost(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void setBitmap(BitmapDrawable bitmap) {
        dialog.setIcon(bitmap);
    }
}
