/*
 * Checks the app's start end to end: the push SDK instance in ServiceLocator has the configured
 * app id, the Robolectric application as its context and logging off, its background task records
 * exactly one notification permission prompt, and an AdmobInitCallbacks is among the application's
 * activity lifecycle callbacks.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.albevel.siminfopk.common_utils.admob_utils.AdmobInitCallbacks;
import com.onesignal.internal.OneSignalImp;
import com.onesignal.notifications.internal.NotificationPermission;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import pushdebug.LogVerbosity;

import services.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class PushStartTest {
    @Test
    public void startInitialisesPushRunsBackgroundTaskAndRegistersAds() throws Exception {
        // Robolectric has run MyApplication.onCreate.
        Application app = RuntimeEnvironment.getApplication();
        OneSignalImp push = (OneSignalImp) ServiceLocator.services.getValue();
        assertEquals("YOUR_ONESIGNAL_APP_ID", push.getAppId());
        assertSame(app, push.getContext());
        assertEquals(LogVerbosity.NONE, push.getDebug().getLogLevel());
        // The background task asks for the notification permission, with the settings fallback.
        NotificationPermission permission = (NotificationPermission) push.getNotifications();
        // The prompt comes from a background task, so this polls up to 200 times with 10 ms
        // sleeps, about two seconds, stopping at the first recorded prompt.
        for (int i = 0; i < 200 && permission.getPrompts().isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(List.of(true), permission.getPrompts());
        // Ads are registered: their start waits for the first activity.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof AdmobInitCallbacks));
    }
}
