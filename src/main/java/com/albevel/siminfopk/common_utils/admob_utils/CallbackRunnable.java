/*
 * Adapts a Kotlin Function0 to a Runnable, so it can be handed to APIs that accept only a
 * Runnable. Each run calls the callback once.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public CallbackRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Function0 callback = this.callback;
        // Only a default branch exists, so kind never changes behaviour; a null callback fails the
        // check before invoke.
        switch (i) {
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke();
                return;
        }
    }
}
