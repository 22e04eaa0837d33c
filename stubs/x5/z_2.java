/*
 * Hashes ANDROID_ID, or "emulator" when absent, as uppercase MD5 hex; any hashing failure gives
 * null.
 */
package x5;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;

// Stand-in for the consent SDK's device helpers: A() tells an emulator, y() gives the hashed device id.
public final class z_2 {
    private z_2() {
    }

    public static boolean A() {
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("sdk");
    }

    public static String y(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) id = "emulator";
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(id.getBytes())) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
