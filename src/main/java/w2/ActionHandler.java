package w2;

import android.app.Activity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Base of the record reflection helpers (see reflection.RecordReflector), which also holds the web
 * screen's hand-off of a URL to an app outside.
 */
public abstract class ActionHandler {
    protected final int kind;

    protected ActionHandler(int kind) {
        this.kind = kind;
    }

    public abstract boolean isRecord(Class<?> raw);

    public abstract String[] getRecordComponentNames(Class<?> recordType);

    public abstract Constructor<?> getCanonicalConstructor(Class<?> recordType);

    public abstract Method getAccessor(Class<?> recordType, Field field);

    /** Opens the URL outside the app (hands on to extensions.ActionHandler). */
    public static void openUrl(Activity activity, String url) {
        extensions.ActionHandler.openExternal(activity, url);
    }
}
