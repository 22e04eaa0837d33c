package com.albevel.siminfopk.common_utils.web_utils.enums;

import df.a_2;

import r7.b_2;

public enum WebLoadingType {
    SWIPE_TO_REFRESH,
    CIRCULAR,
    HORIZONTAL;

    /**
     * Built once from values(); getEntries always returns this same object.
     */
    private static final a_2 ENTRIES = b_2.o(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
