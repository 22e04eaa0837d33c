/*
 * Declares no fields or methods, and both constructors only create an empty instance.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Helper {

    public Helper(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private Helper() {
    }
}
