/*
 * Gives sixteen shared Function0 constants that do nothing. They are passed wherever a callback is
 * required but no reaction is wanted, as ShowInterstitialAction does with NO_OP_15.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless no-op: the constructor ignores its index, so all instances behave alike and invoke
 * always returns Unit.
 */
public final class NoOpAction extends Lambda implements Function0 {
    /**
     * Each constant is built once when the class loads and can be shared freely, since invoke
     * reads no state.
     */
    public static final NoOpAction NO_OP_0 = new NoOpAction(0);
    public static final NoOpAction NO_OP = new NoOpAction(1);
    public static final NoOpAction NO_OP_2 = new NoOpAction(2);
    public static final NoOpAction NO_OP_3 = new NoOpAction(3);
    public static final NoOpAction NO_OP_4 = new NoOpAction(4);
    public static final NoOpAction NO_OP_5 = new NoOpAction(5);
    public static final NoOpAction NO_OP_6 = new NoOpAction(6);
    public static final NoOpAction NO_OP_7 = new NoOpAction(7);
    public static final NoOpAction NO_OP_8 = new NoOpAction(8);
    public static final NoOpAction NO_OP_9 = new NoOpAction(9);
    public static final NoOpAction NO_OP_10 = new NoOpAction(10);
    public static final NoOpAction NO_OP_11 = new NoOpAction(11);
    public static final NoOpAction NO_OP_12 = new NoOpAction(12);
    public static final NoOpAction NO_OP_13 = new NoOpAction(13);
    public static final NoOpAction NO_OP_14 = new NoOpAction(14);
    public static final NoOpAction NO_OP_15 = new NoOpAction(15);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int i) {
        // Arity 0 marks a no-argument function, and the dropped index leaves the constants
        // differing only by identity.
        super(0);
    }
}
