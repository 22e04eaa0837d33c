package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Constants
public final class Constants {

    // // Constructors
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
