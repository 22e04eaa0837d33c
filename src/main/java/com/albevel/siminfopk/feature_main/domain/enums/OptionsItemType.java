package com.albevel.siminfopk.feature_main.domain.enums;

import df.a_2;

import r7.b_2;

public enum OptionsItemType {
    WEB_VIEW,
    SIM_PACKAGE,
    OPTIONS,
    CHROME_TAB,
    EXTERNAL_LINK,
    RATE_APP,
    SHARE_APP,
    DIALOG,
    NONE;

    /**
     * Built once from values(); getEntries always returns this same object.
     */
    private static final a_2 ENTRIES = b_2.o(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
