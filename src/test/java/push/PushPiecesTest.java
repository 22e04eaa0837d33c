/*
 * Exercises separate pieces of the push SDK's plumbing under Robolectric: which location
 * controller is chosen for a device manufacturer, how an in-app message variant is picked, that
 * the session model keeps its fields, that session cleanup removes only zero-length session rows,
 * and that the service scheduler bootstraps in registration order before starting its startables.
 * Most tests build their own providers and data, while the cleanup test uses the database provider
 * that ServiceLocator holds after the app's start.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import app.inapp.variants.VariantSelector;
import app.location.internal.LocationControllerFactory;

import application.ApplicationService;

import com.onesignal.core.internal.application.impl.n_2;
import com.onesignal.core.internal.device.impl.b_2;
import com.onesignal.internal.OneSignalImp;
import com.onesignal.location.internal.controller.impl.a0_2;
import com.onesignal.location.internal.controller.impl.m_2;
import com.onesignal.location.internal.controller.impl.y_2;
import com.onesignal.location.internal.controller.impl.z_2;

import container.ServiceProvider;

import device.DeviceService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import services.BootstrapService;
import services.ServiceScheduler;
import services.StartableService;

import session.SessionCleaner;

import session.SessionModel;

import services.ServiceLocator;

import storage.db.IDatabaseProvider;
import storage.db.SqlDatabase;

@RunWith(RobolectricTestRunner.class)
public class PushPiecesTest {
    /**
     * Builds a new provider on each call; registerInstance returns the provider, so the three
     * registrations chain, and z_2 is registered under its own class rather than an interface.
     */
    private static ServiceProvider appServices() {
        return new ServiceProvider()
                .registerInstance(new n_2(RuntimeEnvironment.getApplication()), ApplicationService.class)
                .registerInstance(new b_2(), DeviceService.class)
                .registerInstance(new z_2(), z_2.class);
    }

    @Test
    public void locationControllerFollowsDeviceTypeAndLibrary() {
        // Both location libraries are on the test class path (see the test stand-ins).
        ShadowBuild.setManufacturer("Google");
        assertTrue(LocationControllerFactory.INSTANCE.invoke(appServices()) instanceof m_2);
        // Only the manufacturer differs between the three calls, and each call gets a fresh
        // provider, so the differing controller classes come from the manufacturer.
        ShadowBuild.setManufacturer("HUAWEI");
        assertTrue(LocationControllerFactory.INSTANCE.invoke(appServices()) instanceof y_2);
        ShadowBuild.setManufacturer("Amazon");
        assertTrue(LocationControllerFactory.INSTANCE.invoke(appServices()) instanceof a0_2);
    }

    /**
     * Turns alternating keys and values into a map, e.g. langs("en", "app-en", "default",
     * "app-default") maps en to app-en and default to app-default; an odd count throws on the
     * missing value, and a repeated key keeps its last value.
     */
    private static Map<String, String> langs(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void variantIsPickedByPlatformThenLanguageThenDefault() {
        Locale before = Locale.getDefault();
        // The expected results depend on French being the language, so the default locale is set
        // here and restored in finally so later tests keep theirs.
        Locale.setDefault(Locale.FRENCH);
        try {
            ya.a_2 language = new ya.a_2();
            Map<String, Map<String, String>> variants = new HashMap<>();
            variants.put("all", langs("fr", "all-fr"));
            variants.put("app", langs("en", "app-en", "default", "app-default"));
            // The message is built on the same variants map that later steps change, so each
            // assertion sees the map as it stands at that point.
            com.onesignal.inAppMessages.internal.b_2 message = new com.onesignal.inAppMessages.internal.b_2(variants);
            // French is missing from app, yet app's default wins over all's French entry, so app
            // is consulted before all and its default is taken before falling through.
            assertEquals("app-default", VariantSelector.INSTANCE.variantIdForMessage(message, language));
            variants.put("android", langs("fr", "android-fr", "default", "android-default"));
            // Adding android with a French entry changes the result, so android is consulted
            // before app.
            assertEquals("android-fr", VariantSelector.INSTANCE.variantIdForMessage(message, language));
            variants.remove("android");
            variants.remove("app");
            // With only all left, its French entry is used.
            assertEquals("all-fr", VariantSelector.INSTANCE.variantIdForMessage(message, language));
            variants.put("all", langs("en", "all-en"));
            // With no French entry and no default in any group, the result is null.
            assertNull(VariantSelector.INSTANCE.variantIdForMessage(message, language));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void sessionModelKeepsItsFields() {
        SessionModel model = new SessionModel();
        // A fresh model starts with start time 0 and not valid.
        assertEquals(0L, model.getStartTime());
        assertFalse(model.isValid());
        model.setSessionId("s1");
        model.setStartTime(10L);
        model.setFocusTime(20L);
        model.setActiveDuration(30L);
        model.setValid(true);
        assertEquals("s1", model.getSessionId());
        assertEquals(10L, model.getStartTime());
        assertEquals(20L, model.getFocusTime());
        assertEquals(30L, model.getActiveDuration());
        assertTrue(model.isValid());
    }

    @Test
    public void sessionCleanupDeletesOnlyZeroLengthSessions() {
        // The provider the push SDK registered at the app's start (its bootstrap cleaned the empty table).
        IDatabaseProvider provider = ((OneSignalImp) ServiceLocator.services.getValue()).getServices().getService(IDatabaseProvider.class);
        SqlDatabase db = provider.getOs();
        // Three rows: the zero-length session row must go, while a session row with time 5 and
        // another name's row with time 0 must both stay.
        String[][] rows = {{"os__session_duration", "0"}, {"os__session_duration", "5"}, {"purchase", "0"}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("name", row[0]);
            values.put("session_time", Long.parseLong(row[1]));
            db.insert("outcome", null, values);
        }
        // Cleanup runs through the same provider the rows were written with.
        SessionCleaner.INSTANCE.run(provider);
        List<String> left = new ArrayList<>();
        // Reads every remaining row back as name/time, e.g. os__session_duration/5; the callback
        // returns null because the rows are gathered into left.
        db.query("outcome", new String[]{"name", "session_time"}, null, null, null, "_id", null, null, cursor -> {
            Cursor c = (Cursor) cursor;
            while (c.moveToNext()) {
                left.add(c.getString(0) + "/" + c.getLong(1));
            }
            return null;
        });
        assertEquals(List.of("os__session_duration/5", "purchase/0"), left);
    }

    @Test
    public void bootstrapRunsInOrderAndStartRunsEveryStartable() throws Exception {
        // A synchronized list and a latch keep these checks valid even if services run on other
        // threads.
        List<String> booted = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch started = new CountDownLatch(2);
        ServiceProvider provider = new ServiceProvider()
                .registerInstance((BootstrapService) () -> booted.add("first"), BootstrapService.class)
                .registerInstance((StartableService) started::countDown, StartableService.class)
                .register(p -> (BootstrapService) () -> booted.add("second"), BootstrapService.class)
                .registerInstance((StartableService) started::countDown, StartableService.class);
        ServiceScheduler scheduler = new ServiceScheduler(provider);
        scheduler.bootstrap();
        assertEquals(List.of("first", "second"), booted);
        scheduler.scheduleStart();
        // The latch counts down once per startable, so reaching zero within five seconds shows
        // both were started.
        assertTrue(started.await(5, TimeUnit.SECONDS));
    }
}
