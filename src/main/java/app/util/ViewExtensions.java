package app.util;

import android.view.View;

/** Visibility helpers for views. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Makes the view visible. */
    public static void show(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Removes the view from the layout. */
    public static void hide(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }
}
