package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import g8.s0_2;
import collections.q_2;

/**
 * Keeps the most recently started activity in appOpenAdState.B so an app-open ad has an activity
 * to show on. The other callbacks only log.
 */
public final class AppOpenAdActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final q_2 appOpenAdState;

    public AppOpenAdActivityTracker(q_2 holder) {
        this.appOpenAdState = holder;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        s0_2.j(activity, "activity");
        Log.d("AdmobUtils", "onActivityCreated: AppOpenAd ");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        s0_2.j(activity, "activity");
        Log.d("AdmobUtils", "onActivityStarted: AppOpenAd ");

        // B is overwritten on every start and never cleared on stop or destroy.
        // AppOpenAdForegroundObserver skips showing while B is still null.
        appOpenAdState.B = activity;

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        s0_2.j(activity, "activity");
        Log.d("AdmobUtils", "onActivityResumed: AppOpenAd ");

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        s0_2.j(activity, "p0");
        Log.d("AdmobUtils", "onActivityPaused: AppOpenAd ");

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        s0_2.j(activity, "p0");
        Log.d("AdmobUtils", "onActivityStopped: AppOpenAd ");

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        s0_2.j(activity, "p0");
        s0_2.j(bundle, "p1");
        Log.d("AdmobUtils", "onActivitySaveInstanceState: AppOpenAd ");

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        s0_2.j(activity, "p0");
        Log.d("AdmobUtils", "onActivityDestroyed: AppOpenAd ");

    }
}
