package pf;

import kotlin.text.StringsKt;

/** String functions of kotlin.text under their short names, handing on to kotlin.text.StringsKt. */
public final class i_2 {
    private i_2() {
    }

    /** CharSequence.trim(). */
    public static CharSequence n0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** String.replace(oldValue, newValue), case-sensitive. */
    public static String h0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** String?.equals(other, ignoreCase = true). */
    public static boolean X(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
