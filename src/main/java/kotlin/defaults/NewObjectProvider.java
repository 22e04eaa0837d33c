/*
 * Zero-argument function whose invoke builds a fresh DefaultObject on every call, so callers never
 * share a result object.
 */
package kotlin.defaults;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewObjectProvider extends Lambda implements Function0 {
    public static final NewObjectProvider INSTANCE = new NewObjectProvider();

    public NewObjectProvider() {
        super(0);
    }

    @Override
    public final DefaultObject invoke() {
        return new DefaultObject();
    }
}
