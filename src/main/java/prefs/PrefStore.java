package prefs;

import android.content.SharedPreferences;

/**
 * The app's one "pref" store. MyApplication sets it once; PreferenceStore and PrefsUtils read and
 * write this same instance.
 */
public final class PrefStore {
    public static SharedPreferences preferences;

    private PrefStore() {
    }
}
