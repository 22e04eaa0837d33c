package com.onesignal.inAppMessages.internal;

import java.util.Map;

/**
 * Push SDK stand-in: an in-app message. Its variants map a platform key ("android", "app", "all")
 * to a map from language to variant id.
 */
public final class b_2 {
    private final Map<String, Map<String, String>> variants;

    public b_2(Map<String, Map<String, String>> variants) {
        this.variants = variants;
    }

    public Map<String, Map<String, String>> getVariants() {
        return variants;
    }
}
