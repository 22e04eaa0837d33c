package com.albevel.siminfopk.common_utils.admob_utils;

import checks.Checks;

import functions.OnDenied;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final OnDenied callback;

    public CallbackRunnable(OnDenied callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        OnDenied callback = this.callback;
        // Every kind takes the default branch: the callback must be non-null and is invoked once
        // per run.
        switch (i) {
            default:
                Checks.requireParam(callback, "$tmp0");
                callback.invoke();
                return;
        }
    }
}
