/*
 * Picks a message's variant string for the current language by checking its variant groups in a
 * fixed preference order. It falls back to the group's "default" entry when the language is
 * missing.
 */
package app.inapp.variants;

import com.onesignal.inAppMessages.internal.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;

public final class VariantSelector {
    public static final VariantSelector INSTANCE = new VariantSelector();

    /**
     * Earlier entries win: "android" before "app" before "all".
     */
    private static final List<String> PREFERRED_VARIANT_ORDER = ArraysKt.asList(new String[]{"android", "app", "all"});

    private VariantSelector() {
    }

    public final String variantIdForMessage(b_2 message, xa.a_2 languageContext) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(languageContext, "languageContext");
        String language = ((ya.a_2) languageContext).getLanguage();
        Iterator<String> it = PREFERRED_VARIANT_ORDER.iterator();
        while (it.hasNext()) {
            String next = it.next();
            // The first group present decides the result, and later groups are never consulted.
            if (!message.getVariants().containsKey(next)) {
                continue;
            } else {
                Object obj = message.getVariants().get(next);
                // Throws if the group key maps to null.
                Intrinsics.checkNotNull(obj);
                Map map = (Map) obj;
                // Fall back to the "default" entry when the language has no variant
                if (map.containsKey(language)) {
                    Object labels = map.get(language);
                    return (String) labels;
                } else {
                    // Null when both the language and "default" are absent. For example, with
                    // {"app": {"en": "x"}, "all": {"fr": "y"}} and language "fr", the result is
                    // null.
                    Object labels2 = map.get("default");
                    return (String) labels2;
                }
            }
        }
        // Reached only when none of the preferred group keys exist.
        return null;
    }
}
