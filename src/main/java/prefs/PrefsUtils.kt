package prefs

import android.content.SharedPreferences

/**
 * The "pref" store as the web bridge uses it: reads and writes go to [PrefStore.preferences].
 */
object PrefsUtils {
    var preferences: SharedPreferences?
        get() = PrefStore.preferences
        set(value) {
            PrefStore.preferences = value
        }
}
