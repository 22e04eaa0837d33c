package com.albevel.siminfopk.common_utils.admob_utils;

import entries.EntryList;

import shared.Functions;

public enum AdmobBannerAdAnimationTypes {
    FADE,
    SLIDE;

    /**
     * Declaration order fixes the ordinals that AdmobEnumMappings maps to 1 and 2.
     */
    private static final EntryList entries = Functions.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
