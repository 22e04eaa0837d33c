/*
 * Selects how a flexible dialog is presented: as a default dialog or as a bottom sheet.
 */
package com.albevel.siminfopk.common_utils.dialog_utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FlexibleDynamicDialogType {
    DEFAULT,
    BOTTOM_SHEET;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
