package vf;

import b1.v_2;

/** The marker that stands for a null value inside a flow (kotlinx's NullSurrogate NULL). */
public final class l_2 {
    public static final v_2 a = new v_2("NULL", 5);

    private l_2() {
    }
}
