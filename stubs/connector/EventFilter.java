package connector;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Stand-in for the analytics connector's event rules: origins that may neither log nor listen,
 * and the checks an event's name and parameters must pass.
 */
public final class EventFilter {
    /** Origins (and listener types) that the connector turns away. */
    public static final Set<String> blockedEvents =
            Collections.synchronizedSet(new HashSet<>(Arrays.asList("fcm", "crash")));

    /** Origin of events logged by the app itself. */
    public static final String APP_ORIGIN = "app";

    private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]{0,39}");

    private EventFilter() {
    }

    /** A name of up to 40 letters, digits and underscores, and parameters of storable types. */
    public static boolean isValidParams(String name, Bundle params) {
        if (name == null || !NAME.matcher(name).matches()) {
            return false;
        }
        if (params == null) {
            return false;
        }
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value != null && !(value instanceof String || value instanceof Number
                    || value instanceof Boolean || value instanceof Bundle)) {
                return false;
            }
        }
        return true;
    }

    /** Names starting with "_" are reserved to the SDK's own origins, not the app's. */
    public static boolean isValidEvent(String origin, String name, Bundle params) {
        if (origin == null || origin.isEmpty()) {
            return false;
        }
        return !(APP_ORIGIN.equals(origin) && name.startsWith("_"));
    }
}
