package app.resources;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pf.i_2;

public final class EnumLookup {

    public EnumLookup(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Scans TextEnum in declaration order and returns the first entry for which i_2.X(entry.text,
     * value) holds, or null if none does.
     */
    public final TextEnum fromString(String value) {
        for (TextEnum entry : TextEnum.values()) {
            if (i_2.X(entry.text, value)) {
                return entry;
            }
        }

        return null;
    }

    private EnumLookup() {
    }
}
