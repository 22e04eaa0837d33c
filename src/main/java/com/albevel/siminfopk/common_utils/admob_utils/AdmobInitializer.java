/*
 * Holds an activity and two callbacks until ad setup reports back. handleInitResult then logs the
 * error code and message, tells AdmobUtils that setup finished for the activity, passes true to
 * onCompleted and finally calls onGranted.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import errors.InitError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;

public final class AdmobInitializer {
    public final Activity activity;
    public final Function1 onCompleted;
    public final Function0 onGranted;

    /**
     * adError may be null, in which case both fields format as null and the log reads "null:
     * null". Every path passes TRUE to onCompleted, even when an error is given.
     */
    public final void handleInitResult(InitError adError) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_initAdmob");
        Function1 onCompleted = this.onCompleted;
        Intrinsics.checkNotNullParameter(onCompleted, "$onCompleted");
        Function0 onGranted = this.onGranted;
        Intrinsics.checkNotNullParameter(onGranted, "$onGranted");
        InitError error = adError;
        String message = String.format("%s: %s", Arrays.copyOf(new Object[]{error != null ? Integer.valueOf(error.code) : null, error != null ? error.message : null}, 2));
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        Log.w("AdmobUtils", message);
        // The order is fixed: AdmobUtils is told first, then onCompleted runs, then onGranted.
        AdmobUtils.onInitFinished(activity);
        onCompleted.invoke(Boolean.TRUE);
        onGranted.invoke();
    }

    public AdmobInitializer(Activity activity, Function1 onCompleted, Function0 onGranted) {
        this.activity = activity;
        this.onCompleted = onCompleted;
        this.onGranted = onGranted;
    }
}
