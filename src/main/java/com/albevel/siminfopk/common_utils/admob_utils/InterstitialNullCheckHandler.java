package com.albevel.siminfopk.common_utils.admob_utils;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Both kinds run onLoaded whatever the argument. Kind 0 expects a String message and logs it
 * first.
 */
public final class InterstitialNullCheckHandler extends Lambda implements Function1 {
    public final int kind;
    public final Function0 onLoaded;

    public InterstitialNullCheckHandler(final Function0 onLoaded, final int kind) {
        super(1);
        this.kind = kind;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0:
                final String s = (String) o;
                Intrinsics.checkNotNullParameter(s, "it");
                Log.d("AdmobUtils", "loadInterstitialAdIfNull: " + s);
                this.onLoaded.invoke();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(o, "it");
                // This returns whatever onLoaded returns, while kind 0 returns the unit value.
                return this.onLoaded.invoke();
        }
    }
}
