package app.util;

import collections.f_2;

public final class Helper {

    /**
     * The marker argument is ignored; this only delegates to the private constructor.
     */
    public Helper(f_2 defaultConstructorMarker) {
        this();
    }

    private Helper() {
    }
}
