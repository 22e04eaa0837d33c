package b3;

import android.view.View;

// Short name for the API 26 view helper that makes a view focusable.
public final class a_2 {
    private a_2() {
    }

    public static void y(View view) {
        view.setFocusable(View.FOCUSABLE);
    }
}
