/*
 * Names the kinds of action the common utilities can run, from dialogs and toasts to preference
 * reads and writes and opening links, with NONE as the empty choice.
 */
package com.albevel.siminfopk.common_utils.actions_utils.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CommonActions {
    DIALOG,
    TOAST,
    SNACK_BAR,
    FINISH_ACTIVITY,
    TOGGLE_STATUS_BAR,
    OPEN_ACTIVITY,
    PUT_PREF_BOOL,
    PUT_PREF_INT,
    PUT_PREF_STRING,
    GET_PREF_BOOL,
    GET_PREF_INT,
    GET_PREF_STRING,
    URL_EXTERNAL,
    URL_EXTERNAL_TAB,
    NONE;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
