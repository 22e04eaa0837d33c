/*
 * Turns enum ordinals into small case numbers that switches can branch on. Index a table with
 * ordinal() and read 1 or 2, where 0 means no mapping. Both tables are filled once in the static
 * block.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

// Ordinal lookup tables used by switches over the admob enum types.
public abstract class AdmobEnumMappings {
    public static final int[] $SwitchMap$com$albevel$siminfopk$common_utils$admob_utils$AdmobBannerAdAnimationTypes;
    public static final int[] $SwitchMap$com$albevel$siminfopk$common_utils$admob_utils$AdmobInterstitialAdProgressTypes;

    static {
        // New int arrays start at 0, so any ordinal not set below reads as 0. For example,
        // CIRCULAR and LINEAR in progressMap both read 0.
        int[] bannerMap = new int[AdmobBannerAdAnimationTypes.values().length];
        // Each store has its own guard, so if a constant is missing at run time only its entry
        // stays 0 and the rest still fill.
        try {
            bannerMap[AdmobBannerAdAnimationTypes.FADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            bannerMap[AdmobBannerAdAnimationTypes.SLIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$albevel$siminfopk$common_utils$admob_utils$AdmobBannerAdAnimationTypes = bannerMap;
        int[] progressMap = new int[AdmobInterstitialAdProgressTypes.values().length];
        try {
            progressMap[AdmobInterstitialAdProgressTypes.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$albevel$siminfopk$common_utils$admob_utils$AdmobInterstitialAdProgressTypes = progressMap;
    }
}
