package ya;

import java.util.Locale;

/** Push SDK stand-in: the language context of the device: the default locale's language. */
public final class a_2 implements xa.a_2 {
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
