/*
 * Shared zero-argument function that returns an empty string typed as Object, so one INSTANCE
 * serves every caller.
 */
package kotlin.defaults;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyObjectProvider extends Lambda implements Function0 {
    public static final EmptyObjectProvider INSTANCE = new EmptyObjectProvider();

    public EmptyObjectProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "";
    }
}
