/*
 * Chooses which loading indicator a web view shows: swipe-to-refresh, a circular spinner, or a
 * horizontal bar.
 */
package com.albevel.siminfopk.common_utils.web_utils.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum WebLoadingType {
    SWIPE_TO_REFRESH,
    CIRCULAR,
    HORIZONTAL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
