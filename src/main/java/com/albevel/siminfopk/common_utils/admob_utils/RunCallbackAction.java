/*
 * Adapts a stored Function0 so that invoking this object runs it and yields Unit.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// A captured no-argument callback: invoke runs the wrapped callback.
public final class RunCallbackAction extends Lambda implements Function0 {
    public final Function0 callback;
    public final int kind;

    public RunCallbackAction(Function0 callback, int kind) {
        // super(0) gives the Lambda an arity of zero, matching Function0.
        super(0);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Whatever the callback returns is dropped and Unit returned instead.
        callback.invoke();
        return Unit.INSTANCE;
    }
}
