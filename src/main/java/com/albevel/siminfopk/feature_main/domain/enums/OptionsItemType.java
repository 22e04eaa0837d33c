/*
 * Names what selecting an options item does: open a web view, chrome tab or external link, show
 * packages or options, rate or share the app, show a dialog, or nothing.
 */
package com.albevel.siminfopk.feature_main.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
