/*
 * On each ON_START event, asks AdmobUtils for an app-open ad, but only once the activity tracker's
 * shared holder has an activity. The result goes to a kind-0 AdmobAdResultHandler built from the
 * same application, both actions and the holder.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;

import com.albevel.siminfopk.MyApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AppOpenAdForegroundObserver implements LifecycleObserver {
    /**
     * The same holder that AppOpenAdActivityTracker writes.
     */
    public final ObjectRef appOpenAdState;
    public final Function0 onLoadSuccess;
    public final Application application;
    public final Function0 onLoadFailed;

    public AppOpenAdForegroundObserver(
            MyApplication application,
            final Function0 onDenied,
            final Function0 onDenied2,
            final ObjectRef holder) {

        this.application = application;
        this.onLoadSuccess = onDenied;
        this.onLoadFailed = onDenied2;
        this.appOpenAdState = holder;
    }

    @OnLifecycleEvent(Event.ON_START)
    public final void onMoveToForeground() {
        // With no started activity yet, nothing is requested and neither action runs.
        if ((Activity) appOpenAdState.element == null) return;
        Function0 onLoadFailed = this.onLoadFailed;
        // Through AppOpenAdCallback, onLoadSuccess also runs after the ad is dismissed or fails to
        // show.
        Function0 onLoadSuccess = this.onLoadSuccess;
        Application $application = application;

        // onLoadSuccess becomes the handler's first action, which also runs when no ad is
        // returned. onLoadFailed runs from the ad callback's e().
        final AdmobAdResultHandler admobAdResultHandler = new AdmobAdResultHandler($application,
                onLoadSuccess,
                onLoadFailed, appOpenAdState);

        // Show the ad.
        AdmobUtils.requestAppOpenAd($application, admobAdResultHandler, 3);
    }
}
