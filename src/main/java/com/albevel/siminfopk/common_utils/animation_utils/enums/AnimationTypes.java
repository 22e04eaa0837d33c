/*
 * Lists the animation kinds the animation utilities can apply, including custom alpha, translate
 * and scale variants and NONE for no animation.
 */
package com.albevel.siminfopk.common_utils.animation_utils.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AnimationTypes {
    FADE_IN,
    FADE_OUT,
    SLIDE_IN,
    SLIDE_OUT,
    POP_UP,
    CUSTOM_ALPHA,
    CUSTOM_TRANSLATE,
    CUSTOM_SCALE,
    NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
