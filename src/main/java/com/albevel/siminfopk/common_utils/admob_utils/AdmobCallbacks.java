/*
 * Supplies shared Function1 instances for callers that must pass a callback but have nothing to
 * do. The five constants share one class and differ only in kind, which picks how the argument is
 * cast and whether it is null-checked.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import com.google.android.gms.internal.ads.tb_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import v4.FullScreenAd;

/**
 * Shared no-op callbacks: kind picks which argument type is cast and null-checked, and every kind
 * returns Unit.
 */
public final class AdmobCallbacks extends Lambda implements Function1 {
    public final int kind;
    public static final AdmobCallbacks NOOP_BOOLEAN = new AdmobCallbacks(0);
    public static final AdmobCallbacks NOOP_TOOLS = new AdmobCallbacks(1);
    public static final AdmobCallbacks NOOP_STRING = new AdmobCallbacks(2);
    public static final AdmobCallbacks NOOP_AD_ITEM = new AdmobCallbacks(3);
    public static final AdmobCallbacks NOOP_AD_FLAG = new AdmobCallbacks(4);

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Unboxing means a null argument throws NullPointerException here, not a null-check
            // error.
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                tb_2 item = (tb_2) obj;
                // The inner switch on the constant 1 always takes its case 1, so a null item fails
                // the check.
                switch (1) {
                    case 1:
                        Intrinsics.checkNotNullParameter(item, "it");
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 3:
                tb_2 otherItem = (tb_2) obj;
                // With the constant 3 no case matches, so otherItem is cast but never checked, and
                // a null passes through to Unit.
                switch (3) {
                    case 1:
                        Intrinsics.checkNotNullParameter(otherItem, "it");
                        break;
                }
                return Unit.INSTANCE;
            // Kind 4 lands here, as would any kind above 3.
            default:
                Intrinsics.checkNotNullParameter((FullScreenAd) obj, "it");
                return Unit.INSTANCE;
        }
    }

    public AdmobCallbacks(int i) {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
        this.kind = i;
    }
}
