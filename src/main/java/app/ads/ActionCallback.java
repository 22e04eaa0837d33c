package app.ads;

import android.app.Activity;

import com.albevel.siminfopk.common_utils.dialog_utils.AppUpdateDialogModel;

import app.web.WebViewController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button callback selected by kind; it receives the dialog. Kind 4 is the Later button of
 * the app-update dialog (target: its AppUpdateDialogModel, argument: the screen): a forced update
 * closes the screen. Kind 7 is Try Again of the web screen's error dialog (target: the
 * WebViewController, argument: the URL that failed): it loads that URL again.
 */
public final class ActionCallback implements Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ActionCallback(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object dialog) {
        switch (kind) {
            case 4:
                if (((AppUpdateDialogModel) target).getForceUpdate() && argument instanceof Activity) {
                    ((Activity) argument).finish();
                }
                break;
            case 7:
                ((WebViewController) target).webView.loadUrl((String) argument);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
