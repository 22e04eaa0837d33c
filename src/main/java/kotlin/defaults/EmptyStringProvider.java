/*
 * Zero-argument function that returns an empty string, with invoke declared as String so that Java
 * callers need no cast.
 */
package kotlin.defaults;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyStringProvider extends Lambda implements Function0 {
    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    public EmptyStringProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
