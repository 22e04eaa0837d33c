/*
 * Sets up shared services once per process, before any screen opens. It fills the preference
 * store, turns on local persistence for the default realtime database, silences a push service's
 * debug log and starts that service with appId. It then launches a background job on the IO
 * dispatcher and registers the app with AdmobUtils. The database step must come before any other
 * use of that instance.
 */
package com.albevel.siminfopk;

import android.app.Application;

import com.albevel.siminfopk.common_utils.admob_utils.AdmobUtils;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;

import prefs.PrefStore;

import pushdebug.LogVerbosity;

import pushdebugimpl.DebugControlImpl;

import realtime.RealtimeDatabase;

import realtime.RealtimeDatabaseException;

import kotlinx.coroutines.CoroutineScopeKt;

import services.ServiceLocator;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import startup.AppCallback;

import startup.BackgroundTask;

public final class MyApplication extends Application {
    public final String appId = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public final void onCreate() {
        super.onCreate();
        // The store is filled only while empty, so a value set earlier is kept; mode 0 is the
        // private mode.
        if (PrefStore.preferences == null) {
            PrefStore.preferences = getSharedPreferences("pref", 0);
        }
        RealtimeDatabase database = RealtimeDatabase.getDefault();
        // Persistence may only be switched on before the database is first used.
        synchronized (database) {
            // A non-null repository makes this throw, so no code may touch the default instance
            // before this point; the lock keeps the check and the enable from interleaving with
            // another thread.
            if (database.repository != null) {
                throw new RealtimeDatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            database.settings.enablePersistence();
        }
        // Kotlin Lazy builds its value on the first getValue, so both calls below reach the same
        // instance.
        Lazy services = ServiceLocator.services;
        ((DebugControlImpl) ((com.onesignal.internal.c_2) services.getValue()).getDebug()).setLogLevel(LogVerbosity.NONE);
        ((com.onesignal.internal.c_2) services.getValue()).initWithContext(this, appId);
        // The launch does not block: onCreate goes on at once, and nothing here keeps or cancels
        // the scope the job runs in.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(2, null));
        AdmobUtils.registerApplication(this, new AppCallback(this, 1));
    }
}
