package com.albevel.siminfopk.common_utils.admob_utils;

import entries.EntryList;

import shared.Functions;

/**
 * Public, as the public AdmobProgressInterstitialAd.progressTypes exposes it.
 */
public enum AdmobInterstitialAdProgressTypes {
    DEFAULT,
    CIRCULAR,
    LINEAR;

    private static final EntryList entries = Functions.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
