package app.callbacks;

import app.web.WebViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback selected by [kind] and run on [target]. Kind 6 is the Cancel button of the
 * web screen's error dialog: it closes the web screen of the given WebViewController.
 */
public final class SimpleCallback extends Lambda<Unit> implements Function0<Unit> {
    private final int kind;
    private final Object target;

    public SimpleCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (kind == 6) {
            ((WebViewController) target).activity.finish();
        }
        return Unit.INSTANCE;
    }
}
