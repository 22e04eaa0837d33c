package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import hf.l_2;

import collections.j_2;

import xe.i_2;

/**
 * Mode 0 and every other mode do the same thing: they put base_path "options" into the given
 * Bundle.
 */
public final class OptionsBundleInitializer extends j_2 implements l_2 {
    /**
     * The two shared instances differ only in mode, and they behave identically.
     */
    public static final OptionsBundleInitializer defaultInstance = new OptionsBundleInitializer(1);
    public static final OptionsBundleInitializer optionsInstance = new OptionsBundleInitializer(0);
    public final int mode;

    public OptionsBundleInitializer(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        i_2 result;
        BaseBundle bundle;
        switch (mode) {
            case 0:
                bundle = (Bundle) value;
                result = i_2.a;
                ((Bundle) bundle).putString("base_path", "options");
                break;
            default:
                bundle = (Bundle) value;
                result = i_2.a;
                ((Bundle) bundle).putString("base_path", "options");
                break;
        }

        return result;
    }
}
