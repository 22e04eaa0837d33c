/*
 * Builds two lookup tables, one per enum, that turn a constant's ordinal into a fixed case number
 * starting at 1, so a switch can branch on these numbers instead of on ordinals. Each table is
 * filled once in the static initializer and only read afterwards.
 */
package app.web;

import com.albevel.siminfopk.common_utils.web_utils.enums.WebErrorType;
import com.albevel.siminfopk.common_utils.web_utils.enums.WebLoadingType;

public abstract class WebEnumSwitchMaps {
    public static final int[] $SwitchMap$com$albevel$siminfopk$common_utils$web_utils$enums$WebErrorType;
    public static final int[] $SwitchMap$com$albevel$siminfopk$common_utils$web_utils$enums$WebLoadingType;

    static {
        // Sized to the enum's current constant count; any slot not assigned below stays 0, which
        // matches no case number.
        int[] errorTypes = new int[WebErrorType.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it skips only that
        // entry.
        try {
            errorTypes[WebErrorType.DIALOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[WebErrorType.FINISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[WebErrorType.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[WebErrorType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$albevel$siminfopk$common_utils$web_utils$enums$WebErrorType = errorTypes;
        int[] loadingTypes = new int[WebLoadingType.values().length];
        try {
            loadingTypes[WebLoadingType.SWIPE_TO_REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadingTypes[WebLoadingType.CIRCULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loadingTypes[WebLoadingType.HORIZONTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$albevel$siminfopk$common_utils$web_utils$enums$WebLoadingType = loadingTypes;
    }
}
