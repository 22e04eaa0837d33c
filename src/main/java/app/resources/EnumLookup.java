package app.resources;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public final class EnumLookup {

    public EnumLookup(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Scans TextEnum in declaration order and returns the first entry for which StringsKt.equals(entry.text,
     * value, true) holds, or null if none does.
     */
    public final TextEnum fromString(String value) {
        for (TextEnum entry : TextEnum.values()) {
            if (StringsKt.equals(entry.text, value, true)) {
                return entry;
            }
        }

        return null;
    }

    private EnumLookup() {
    }
}
