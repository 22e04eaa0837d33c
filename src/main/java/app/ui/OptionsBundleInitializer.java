/*
 * Supplies two shared one-argument functions that write "options" under the key "base_path" in the
 * Bundle they receive and return Unit. The two instances differ only in mode, and both branches of
 * invoke do the same work, so either gives the same result.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OptionsBundleInitializer extends Lambda implements Function1 {
    public static final OptionsBundleInitializer defaultInstance = new OptionsBundleInitializer(1);
    public static final OptionsBundleInitializer optionsInstance = new OptionsBundleInitializer(0);
    public final int mode;

    public OptionsBundleInitializer(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        Unit result;
        BaseBundle bundle;
        switch (mode) {
            case 0:
                // An argument that is not a Bundle makes this cast throw ClassCastException.
                bundle = (Bundle) value;
                result = Unit.INSTANCE;
                ((Bundle) bundle).putString("base_path", "options");
                break;
            default:
                bundle = (Bundle) value;
                result = Unit.INSTANCE;
                ((Bundle) bundle).putString("base_path", "options");
                break;
        }

        return result;
    }
}
