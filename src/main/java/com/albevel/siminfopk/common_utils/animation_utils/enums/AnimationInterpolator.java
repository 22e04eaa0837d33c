/*
 * Lists the interpolation curves the animation utilities offer, exposed as an EnumEntries list
 * built once from values() and cached.
 */
package com.albevel.siminfopk.common_utils.animation_utils.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AnimationInterpolator {
    LINEAR,
    ACCELERATE_DECELERATE,
    ACCELERATE,
    DECELERATE,
    ANTICIPATE,
    OVERSHOOT,
    ANTICIPATE_OVERSHOOT,
    BOUNCE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
