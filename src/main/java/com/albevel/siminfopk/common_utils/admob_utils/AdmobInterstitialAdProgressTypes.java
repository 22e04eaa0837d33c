/*
 * Lists the progress styles for an interstitial. Only DEFAULT has a case number (1) in
 * AdmobEnumMappings, so CIRCULAR and LINEAR read 0 there.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Public, as the public AdmobProgressInterstitialAd.progressTypes exposes it.
 */
public enum AdmobInterstitialAdProgressTypes {
    DEFAULT,
    CIRCULAR,
    LINEAR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
