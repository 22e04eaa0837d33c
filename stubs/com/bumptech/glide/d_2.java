package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/** The view-binding lookup under its short name: g finds a view by id among a root's children. */
public final class d_2 {
    private d_2() {
    }

    /** The first view with this id inside one of rootView's children, or null. */
    public static View g(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
