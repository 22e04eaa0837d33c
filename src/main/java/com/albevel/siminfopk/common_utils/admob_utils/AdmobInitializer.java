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
     * Every init result leads to completion; the error is only logged, as "code: message".
     */
    public final void handleInitResult(InitError adError) {
        Activity activity = this.activity;
        String str = "$this_initAdmob";
        Intrinsics.checkNotNullParameter(activity, str);
        Function1 onCompleted = this.onCompleted;
        String str2 = "$onCompleted";
        Intrinsics.checkNotNullParameter(onCompleted, str2);
        Function0 onGranted = this.onGranted;
        String str3 = "$onGranted";
        Intrinsics.checkNotNullParameter(onGranted, str3);
        InitError error = adError;
        // For example, code 3 with message "No fill" logs "3: No fill"; a null error logs "null:
        // null".
        str = String.format("%s: %s", Arrays.copyOf(new Object[]{error != null ? Integer.valueOf(error.code) : null, error != null ? error.message : null}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        Log.w("AdmobUtils", str);
        // onInitFinished runs first, then onCompleted(true), then onGranted.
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
