package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Constants {

    // The marker parameter only distinguishes this constructor from the private one
    public Constants(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Instances carry no fields, so both constructors yield equivalent objects.
     */
    private Constants() {
        super();
    }

}
