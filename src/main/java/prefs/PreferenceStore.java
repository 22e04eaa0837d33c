package prefs;

import android.content.SharedPreferences;

/**
 * Another name for the "pref" store: taken from PrefStore when first used (after MyApplication
 * has set it).
 */
public final class PreferenceStore {
    public static SharedPreferences sharedPreferences = PrefStore.preferences;

    private PreferenceStore() {
    }
}
