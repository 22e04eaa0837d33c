package com.onesignal.inAppMessages.internal;

import android.content.DialogInterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Push SDK stand-in: the in-app message manager as far as its prompt dialog goes. It records each
 * button click of the dialog: the message, its prompts and the button.
 */
public final class s0_2 {
    public static final class Click {
        public final b_2 message;
        public final List<?> prompts;
        public final int which;

        Click(b_2 message, List<?> prompts, int which) {
            this.message = message;
            this.prompts = prompts;
            this.which = which;
        }
    }

    public final List<Click> clicks = new CopyOnWriteArrayList<>();

    public static void a(s0_2 manager, b_2 message, List<?> prompts, DialogInterface dialog, int which) {
        manager.clicks.add(new Click(message, prompts, which));
    }
}
