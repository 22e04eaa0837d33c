package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Dismisses a dialog and runs onDone. The mode only decides which of the two happens first.
 */
public final class DialogDismissAction extends Lambda implements Function0 {
    public final int mode;
    public final Function0 onDone;
    public final Dialog $dialog;

    public DialogDismissAction(final Function0 onDenied, final Dialog dialog, final int n) {
        super(0);
        mode = n;
        onDone = onDenied;
        $dialog = dialog;

    }

    /**
     * This constructor always uses mode 2, which dismisses before running onDone.
     */
    public DialogDismissAction(final Dialog dialog, final Function0 onDenied) {

        super(0);

        this.$dialog = dialog;
        this.onDone = onDenied;
        this.mode = 2;
    }


    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                dismissAndRun();
                break;
            case 1:

                dismissAndRun();
                break;
            default:

                dismissAndRun();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Modes 0 and 1 run onDone while the dialog is still showing. Every other mode dismisses it
     * first.
     */
    public final void dismissAndRun() {
        switch (this.mode) {
            case 0:

                onDone.invoke();
                this.$dialog.dismiss();
                break;
            case 1:

                onDone.invoke();
                this.$dialog.dismiss();
                break;

            default:

                this.$dialog.dismiss();
                this.onDone.invoke();

        }
    }
}
