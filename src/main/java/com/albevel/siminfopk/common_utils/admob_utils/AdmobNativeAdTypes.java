/*
 * Names the three native ad layouts; getEntries lists TEXT, SMALL and LARGE in that order.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdmobNativeAdTypes {
    TEXT,
    SMALL,
    LARGE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
