/*
 * Lists the two banner animation styles; AdmobEnumMappings turns FADE into 1 and SLIDE into 2.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdmobBannerAdAnimationTypes {
    FADE,
    SLIDE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
