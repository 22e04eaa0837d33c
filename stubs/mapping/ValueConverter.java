// Stand-in for the realtime database SDK: maps a snapshot's plain value (Map, List, String, Long,
// Double, Boolean) to a model class with Gson. A value that does not fit the class gives null.
package mapping;

import android.util.Log;

import com.google.gson.Gson;

public final class ValueConverter {
    private static final Gson GSON = new Gson();

    private ValueConverter() {
    }

    public static <T> T convert(Object value, Class<T> type) {
        if (value == null) return null;
        try {
            return GSON.fromJson(GSON.toJsonTree(value), type);
        } catch (RuntimeException e) {
            Log.w("ValueConverter", "Cannot convert to " + type.getName() + ": " + e);
            return null;
        }
    }
}
