package com.albevel.siminfopk.common_utils.admob_utils;

import entries.EntryList;

import shared.Functions;

/**
 * Package-private, so only admob_utils code can use these types.
 */
enum AdmobInterstitialAdProgressTypes {
    DEFAULT,
    CIRCULAR,
    LINEAR;

    private static final EntryList entries = Functions.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
