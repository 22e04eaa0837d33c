/*
 * Preallocated one-argument callbacks for dialogs, each told apart by its index, with every invoke
 * returning Unit.INSTANCE. The index decides how invoke casts its argument. Index 0, index 10 and
 * any index outside 1 to 9 expect a String and log it as a cancellation. Indices 1 to 3 expect a
 * UiEvent and 4 to 9 a DialogInterface, and for those the only work is a null check on the
 * argument. An argument of any other type throws ClassCastException at the cast.
 */
package dialog.utils;

import android.content.DialogInterface;
import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction, and it selects the branch in invoke, onUpdateCancelled and onDismiss.
     */
    public final int index;

    /**
     * Indices 1 to 3 are UiEvent callbacks that only null-check their argument.
     */
    public static final DialogActionHandler DIALOG_CALLBACK_ONE = new DialogActionHandler(1);
    public static final DialogActionHandler DIALOG_CALLBACK_TWO = new DialogActionHandler(2);
    public static final DialogActionHandler DIALOG_CALLBACK_THREE = new DialogActionHandler(3);
    /**
     * Indices 4 to 9 are DialogInterface callbacks that only null-check their argument.
     */
    public static final DialogActionHandler DISMISS_HANDLER_FOUR = new DialogActionHandler(4);
    public static final DialogActionHandler DISMISS_HANDLER_FIVE = new DialogActionHandler(5);
    public static final DialogActionHandler DISMISS_HANDLER_SIX = new DialogActionHandler(6);
    public static final DialogActionHandler DISMISS_HANDLER_SEVEN = new DialogActionHandler(7);
    public static final DialogActionHandler DISMISS_HANDLER_EIGHT = new DialogActionHandler(8);
    public static final DialogActionHandler DISMISS_HANDLER_NINE = new DialogActionHandler(9);
    /**
     * Index 10 logs under the FlexibleDynamicDialogs tag, reached through the default branch of
     * invoke.
     */
    public static final DialogActionHandler FLEXIBLE_CANCEL_LOGGER = new DialogActionHandler(10);
    /**
     * Index 0 logs under AppUpdateDialogUtils, the same tag that AppUpdateDialogHelper uses.
     */
    public static final DialogActionHandler UPDATE_CANCEL_LOGGER = new DialogActionHandler(0);

    public DialogActionHandler(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (index) {
            case 0: {
                onUpdateCancelled((String) arg);
                break;
            }
            case 1: {
                UiEvent uiEvent = (UiEvent) arg;
                // The inner switch tests the same index again, and every branch runs the same null
                // check, so the outcome is the same for 1, 2 and 3.
                switch (index) {
                    case 1: {
                        Intrinsics.checkNotNullParameter(uiEvent, "it");
                        break;
                    }
                    case 2: {
                        Intrinsics.checkNotNullParameter(uiEvent, "it");
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(uiEvent, "it");
                        break;
                    }
                }
                break;
            }
            case 2: {
                UiEvent uiEvent = (UiEvent) arg;
                switch (index) {
                    case 1: {
                        Intrinsics.checkNotNullParameter(uiEvent, "it");
                        break;
                    }
                    case 2: {
                        Intrinsics.checkNotNullParameter(uiEvent, "it");
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(uiEvent, "it");
                        break;
                    }
                }
                break;
            }
            case 3: {
                UiEvent uiEvent = (UiEvent) arg;
                switch (index) {
                    case 1: {
                        Intrinsics.checkNotNullParameter(uiEvent, "it");
                        break;
                    }
                    case 2: {
                        Intrinsics.checkNotNullParameter(uiEvent, "it");
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(uiEvent, "it");
                        break;
                    }
                }
                break;
            }
            case 4: {
                onDismiss((DialogInterface) arg);
                break;
            }
            case 5: {
                onDismiss((DialogInterface) arg);
                break;
            }
            case 6: {
                onDismiss((DialogInterface) arg);
                break;
            }
            case 7: {
                onDismiss((DialogInterface) arg);
                break;
            }
            case 8: {
                onDismiss((DialogInterface) arg);
                break;
            }
            case 9: {
                onDismiss((DialogInterface) arg);
                break;
            }
            // Reached by index 10 and by any index not listed, such as 11, all of which take the
            // String path.
            default: {
                onUpdateCancelled((String) arg);
                break;
            }
        }
        // Unit.INSTANCE is returned whichever branch ran, because a Function1 must return a
        // result.
        return Unit.INSTANCE;
    }

    /**
     * Null-checks the text and logs "onCancelled: " followed by it. Index 0 uses the
     * AppUpdateDialogUtils tag and every other index uses FlexibleDynamicDialogs. Example:
     * FLEXIBLE_CANCEL_LOGGER given "back" logs "onCancelled: back" under FlexibleDynamicDialogs.
     */
    public final void onUpdateCancelled(String cancelledBy) {
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(cancelledBy, "it");
                Log.d("AppUpdateDialogUtils", "onCancelled: " + cancelledBy);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(cancelledBy, "it");
                Log.d("FlexibleDynamicDialogs", "onCancelled: " + cancelledBy);
                break;
            }
        }
    }

    /**
     * Only null-checks the dialog; every branch, including the default that index 9 reaches, does
     * this and nothing else.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (index) {
            case 4: {
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                break;
            }
        }
    }
}
