/*
 * A zero-argument action with two modes for loading an app-open ad. Mode 0 calls
 * AdmobUtils.loadAppOpenAd with the stored context and three callbacks. Any other mode counts one
 * retry, logs it, calls prepareRetry and schedules a new mode-0 action through runDelayed. invoke
 * only forwards to run and returns Unit.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AppOpenAdRetryAction extends Lambda implements Function0 {
    /**
     * 0 loads at once; every other value is a retry step.
     */
    public final int mode;
    public final Context context;
    public final Function1 onFirstLoadError;
    public final Function1 onLoadSuccess;
    public final Function1 onSomeLoadError;

    public AppOpenAdRetryAction(final Context context, final Function1 onCompleted, final Function1 onCompleted2, final Function1 onCompleted3, final int n) {
        super(0);
        this.mode = n;
        this.context = context;
        this.onFirstLoadError = onCompleted;
        this.onLoadSuccess = onCompleted2;
        this.onSomeLoadError = onCompleted3;

    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                run();
                break;
            default:
                run();

        }
        return Unit.INSTANCE;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                // The three callbacks pass through unchanged, and a retry hands the same ones to
                // its mode-0 copy, so every attempt reports to the same handlers.
                AdmobUtils.loadAppOpenAd(this.context, this.onFirstLoadError, this.onLoadSuccess, this.onSomeLoadError);
                break;
            default:
                // The shared counter only rises in this class: starting from 0, the first retry
                // logs "Retrying 1 times".
                AdmobUtils.appOpenAdRetryCount++;
                Log.d("AdmobUtils", "loadAppOpenAd: Retrying " + AdmobUtils.appOpenAdRetryCount + " times");
                AdmobUtils.prepareRetry();
                // Try loading again after one second
                AdmobUtils.runDelayed(1000L, new AppOpenAdRetryAction(this.context, this.onFirstLoadError, this.onLoadSuccess, this.onSomeLoadError, 0));

        }
    }
}
