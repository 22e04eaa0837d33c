/*
 * Wraps one callback for three uses chosen by kind. Kind 0 forwards a boolean. Kind 1 forwards a
 * loaded ad, then stores it as AdmobUtils.interstitialAd. Any other kind maps a Throwable through
 * the callback and returns the mapped one or null.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.Result.Failure;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import v4.FullScreenAd;

public final class ResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    @Override
    public final Object invoke(Object value) {
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                // A null Boolean throws here on unboxing.
                callback.invoke(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            case 1:
                FullScreenAd ad = (FullScreenAd) value;
                Intrinsics.checkNotNullParameter(ad, "it");
                callback.invoke(ad);
                // The store comes after the callback returns, so the callback still sees the
                // previous AdmobUtils.interstitialAd.
                AdmobUtils.interstitialAd = ad;
                return Unit.INSTANCE;
            default:
                Throwable original = (Throwable) value;
                Object result;
                // The mapped throwable is kept only when it still carries the original message.
                try {
                    // A non-Throwable result, or a null one reaching getMessage below, throws, and
                    // that error is caught.
                    Throwable mapped = (Throwable) callback.invoke(original);
                    result = mapped;
                    // Example: for a message of "timeout", the mapped throwable is kept if its
                    // message is "timeout" or equals original.toString().
                    if (!Intrinsics.areEqual(original.getMessage(), mapped.getMessage()) && !Intrinsics.areEqual(mapped.getMessage(), original.toString())) {
                        result = null;
                    }
                } catch (Throwable error) {
                    // Any error from mapping becomes a Failure, which is turned into null below,
                    // so this branch returns null instead of throwing.
                    result = ResultKt.createFailure(error);
                }
                if (result instanceof Failure) {
                    result = null;
                }
                return (Throwable) result;
        }
    }

    public ResultHandler(int kind, Function1 onCompleted) {
        super(1);
        this.kind = kind;
        this.callback = onCompleted;
    }
}
