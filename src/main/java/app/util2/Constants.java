package app.util2;

import collections.f_2;

// Constants
public final class Constants {

    // // Constructors
    // The marker parameter only distinguishes this constructor from the private one
    public Constants(f_2 marker) {
        this();
    }

    /**
     * Instances carry no fields, so both constructors yield equivalent objects.
     */
    private Constants() {
        super();
    }

}
