package com.albevel.siminfopk.common_utils.admob_utils;

import entries.EntryList;

import shared.Functions;

public enum AdmobNativeAdTypes {
    TEXT,
    SMALL,
    LARGE;

    /**
     * The entries list is built once at class load, in declaration order.
     */
    private static final EntryList entries = Functions.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
