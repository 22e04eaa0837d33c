/*
 * Shares one holder with the app-open ad code. AppOpenAdForegroundObserver checks the holder
 * before it requests an ad, and AdmobAdResultHandler kind 0 casts its element to the Activity the
 * ad is attached to. Only onActivityStarted writes the holder, and nothing in this class clears
 * it. After the last activity stops or is destroyed, the holder still refers to that activity
 * until another one starts.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Keeps the most recently started activity in appOpenAdState.element so an app-open ad has an activity
 * to show on. The other callbacks only log.
 */
public final class AppOpenAdActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Passed in rather than created here, so the same holder object must reach the observer and
     * the result handler for them to see the started activity.
     */
    public final ObjectRef appOpenAdState;

    public AppOpenAdActivityTracker(ObjectRef holder) {
        this.appOpenAdState = holder;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("AdmobUtils", "onActivityCreated: AppOpenAd ");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("AdmobUtils", "onActivityStarted: AppOpenAd ");

        // Each start overwrites the value, so returning to an earlier activity makes it current
        // again.
        appOpenAdState.element = activity;

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("AdmobUtils", "onActivityResumed: AppOpenAd ");

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Log.d("AdmobUtils", "onActivityPaused: AppOpenAd ");

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Log.d("AdmobUtils", "onActivityStopped: AppOpenAd ");

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
        Log.d("AdmobUtils", "onActivitySaveInstanceState: AppOpenAd ");

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Log.d("AdmobUtils", "onActivityDestroyed: AppOpenAd ");

    }
}
