/*
 * Robolectric tests of AnalyticsBridge over an AppMeasurementCore whose wrapped core exposes the
 * events it received. They check which logEvent calls reach that list, the _r mark on clx
 * engagement events, and the rule of registerListener.
 */
package analytics.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import appmeasurement.AppMeasurementCore;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.m4_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    private final f1_2 core = new f1_2();
    private final AnalyticsBridge bridge = new AnalyticsBridge(new AppMeasurementCore(core));

    @Test
    public void logEventDropsBlockedOriginsAndInvalidEvents() {
        // An fcm origin, a name starting with an underscore and a name containing a space are all
        // expected to be dropped before reaching the core.
        bridge.logEvent("fcm", "open", new Bundle());
        bridge.logEvent("app", "_reserved", new Bundle());
        bridge.logEvent("app", "bad name", new Bundle());
        assertEquals(0, core.events.size());

        // A valid app event with one param passes, and the core stores its name under the "name"
        // key.
        Bundle params = new Bundle();
        params.putString("screen_name", "Main_Activity");
        bridge.logEvent("app", "screen_view", params);
        assertEquals(1, core.events.size());
        assertEquals("screen_view", core.events.get(0).getString("name"));
    }

    @Test
    public void clxEngagementIsMarked() {
        Bundle params = new Bundle();
        // The bridge is expected to write _r=1 into the caller's own Bundle, which is why params
        // is read after the call.
        bridge.logEvent("clx", "_ae", params);
        assertEquals(1L, params.getLong("_r"));
        assertEquals(1, core.events.size());
    }

    @Test
    public void keepsOneListenerPerType() {
        // A second fiam or clx registration returns null while the first is kept; fcm and unknown
        // names are refused outright, which leaves exactly two listeners.
        assertNotNull(bridge.registerListener("fiam", new m4_2(null, 0, null)));
        assertNull(bridge.registerListener("fiam", new m4_2(null, 0, null)));
        assertNotNull(bridge.registerListener("clx", new m4_2(null, 0, null)));
        assertNull(bridge.registerListener("clx", new m4_2(null, 0, null)));
        assertNull(bridge.registerListener("fcm", new m4_2(null, 0, null)));
        assertNull(bridge.registerListener("other", new m4_2(null, 0, null)));
        assertEquals(2, bridge.listeners.size());
    }
}
