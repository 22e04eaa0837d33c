package app.util;

import android.view.View;

import dialogs.DialogHelper;

/** Visibility helpers for views: hands on to dialogs.DialogHelper (show: VISIBLE, hide: GONE). */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void show(View view) {
        DialogHelper.show(view);
    }

    public static void hide(View view) {
        DialogHelper.hide(view);
    }
}
