package com.albevel.siminfopk.common_utils.animation_utils.enums;

import df.a_2;

import r7.b_2;

public enum AnimationInterpolator {
    LINEAR,
    ACCELERATE_DECELERATE,
    ACCELERATE,
    DECELERATE,
    ANTICIPATE,
    OVERSHOOT,
    ANTICIPATE_OVERSHOOT,
    BOUNCE;

    /**
     * Built once from values(); every getEntries call returns this same object.
     */
    private static final a_2 ENTRIES = b_2.o(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
