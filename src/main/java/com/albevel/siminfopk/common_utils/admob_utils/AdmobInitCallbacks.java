/*
 * Starts AdMob setup once, from the first activity the app creates. onActivityCreated wins a
 * shared atomic flag and builds a consent request whose debug settings exist only when
 * resetConsent is set. It may wipe stored consent, then passes the request and two result
 * callbacks to the consent manager. If the manager's a() returns true right after the request, it
 * reports TRUE to the result handler, runs the action wrapping onInitFailed and initializes ads at
 * once. The other lifecycle methods only reject null arguments.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.nr0;

import g2.i_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import l7.b_2;
import x5.v0_2;
import x5.z_2;

import java.util.ArrayList;
import java.util.HashSet;

public final class AdmobInitCallbacks implements Application.ActivityLifecycleCallbacks {
    public final boolean $resetConsent;
    public final Function0 $onConsentReady;
    public final Function0 $onInitFailed;
    public final String $testDeviceId;
    public final Function1 $onInitComplete;

    public AdmobInitCallbacks(final boolean resetConsent, final String testDeviceId, final Function1 onInitComplete, final Function0 onConsentReady, final Function0 onInitFailed) {
        this.$resetConsent = resetConsent;
        this.$testDeviceId = testDeviceId;
        this.$onInitComplete = onInitComplete;
        this.$onConsentReady = onConsentReady;
        this.$onInitFailed = onInitFailed;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("AdmobUtils", "onActivityCreated: ");
        // getAndSet returns the old value, so only the first caller across all threads sees false
        // and proceeds. Later creations, such as a recreated activity, skip everything, because
        // this class never resets the flag.
        if (!AdmobUtils.initStarted.getAndSet(true)) {
            final boolean resetConsent = $resetConsent;
            final String testId = $testDeviceId;
            final ResultHandler onResult = new ResultHandler(0, $onInitComplete);
            final RunCallbackAction onInitCompleted = new RunCallbackAction($onConsentReady, 1);
            final RunCallbackAction onInitFailed = new RunCallbackAction($onInitFailed, 2);
            d1_2 debugSettings;
            Log.d("AdmobUtils", "initAdmob: initializing Admob");
            // Debug settings are built only with resetConsent; otherwise params.c stays null.
            if (resetConsent) {
                final d1_2 testSettings = new d1_2(0, 0);
                ArrayList<String> arrayList = new ArrayList<>();
                final Context applicationContext = activity.getApplicationContext();
                // The list holds only testDeviceId, so isTestDevice is true when z_2.A() is true
                // or when that single id equals z_2.y of the application context.
                arrayList.add(testId);
                boolean isTestDevice = false;
                if (z_2.A() || arrayList.contains(z_2.y(applicationContext))) {
                    isTestDevice = true;
                }
                testSettings.B = isTestDevice;
                testSettings.C = 1;
                debugSettings = testSettings;
            } else {
                debugSettings = null;
            }
            b_2 params = new b_2();
            params.a = false;
            params.b = null;
            params.c = debugSettings;
            v0_2 consentManager = (v0_2) x5.c_2.a(activity).h.c();
            // The wipe runs before consentManager.b, so the request below starts with no stored
            // consent.
            if (resetConsent) {
                // Clear any stored consent information
                consentManager.c.b.set(null);
                x5.e_2 consentStore = consentManager.a;
                HashSet hashSet = consentStore.c;
                nr0.x1(consentStore.a, hashSet);
                hashSet.clear();
                consentStore.b.edit().remove("stored_info").remove("consent_status").remove("consent_type").apply();
                // The flag is written while holding consentManager.d as the lock.
                synchronized (consentManager.d) {
                    consentManager.e = false;
                }
            }
            // Both callbacks get onResult. The first also gets the activity and the onInitFailed
            // action, and the second gets the onInitCompleted action, which wraps $onConsentReady.
            consentManager.b(activity, params, new i_2(activity, onResult, onInitFailed, 6), new n1.a_2(onResult, 7, onInitCompleted));
            if (consentManager.a()) {
                // The result handler sees TRUE before the wrapped action runs and before ads are
                // initialized with the creating activity.
                onResult.invoke(Boolean.TRUE);
                onInitFailed.invoke();
                AdmobUtils.initializeAds(activity);
            }
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
