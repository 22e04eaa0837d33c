/*
 * Callback run when a dialog's image load ends, with the mode fixed by which constructor was used.
 * Index 0, from the model-first constructor, receives a LoadError and only shows the dialog. Index
 * 1, from the host-first constructor, receives a BitmapDrawable, stores it on the host and then
 * shows the dialog. In both modes the dialog is shown only when the model's show flag is set.
 */
package dialog.utils;

import android.graphics.drawable.BitmapDrawable;

import kotlin.Unit;

import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel;

import kotlin.jvm.functions.Function1;

import host.DialogHost;

import kotlin.jvm.internal.Lambda;

import loading.LoadError;

import kotlin.jvm.internal.Intrinsics;

public final class DialogBitmapCallback extends Lambda implements Function1 {
    public final int index;
    public final DialogHost dialogHost;
    public final DialogModel model;

    public DialogBitmapCallback(DialogModel dialogModel, DialogHost dialogHost) {
        super(1);
        this.index = 0;
        this.model = dialogModel;
        this.dialogHost = dialogHost;
    }

    public DialogBitmapCallback(DialogHost dialogHost, DialogModel dialogModel) {
        super(1);
        this.index = 1;
        this.dialogHost = dialogHost;
        this.model = dialogModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                // The error is only cast and never read, so a failed load still shows the dialog,
                // just without an image.
                LoadError error = (LoadError) value;
                if (this.model.getShow()) {
                    this.dialogHost.getDialog().show();
                }
                return Unit.INSTANCE;
            default:
                BitmapDrawable bitmapDrawable = (BitmapDrawable) value;
                Intrinsics.checkNotNullParameter(bitmapDrawable, "bitmapDrawable");
                DialogHost dialogHost = this.dialogHost;
                dialogHost.setBitmap(bitmapDrawable);
                if (this.model.getShow()) {
                    this.dialogHost.getDialog().show();
                }
                return Unit.INSTANCE;
        }
    }
}
