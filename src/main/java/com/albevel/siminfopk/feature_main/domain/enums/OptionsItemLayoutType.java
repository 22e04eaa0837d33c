/*
 * Lists the layout variants of an options list item, each paired with a fixed integer code. The
 * codes run from 2 for TEXT_VIEW through 8 for ITEM_FIVE, in declaration order. The codes can be
 * read back with getValue, and a Companion object is attached to the enum.
 */
package com.albevel.siminfopk.feature_main.domain.enums;

import enumcompanions.OptionsItemLayoutTypeCompanion;

import kotlin.enums.EnumEntriesKt;

public enum OptionsItemLayoutType {
    TEXT_VIEW(2),
    SLIDER(3),
    ITEM_ONE(4),
    ITEM_TWO(5),
    ITEM_THREE(6),
    ITEM_FOUR(7),
    ITEM_FIVE(8);

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final OptionsItemLayoutTypeCompanion Companion = new OptionsItemLayoutTypeCompanion();
    private final int value;

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    OptionsItemLayoutType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
