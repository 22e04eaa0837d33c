/*
 * A zero-argument Kotlin function whose invoke adds the held image view to the held container and
 * returns Unit.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Puts the custom ad's image into its container once the ad's animation has run.
public final class CustomAdImageAction extends Lambda implements Function0 {
    public final ViewGroup container;
    public final int kind;
    public final ImageView imageView;

    public CustomAdImageAction(ViewGroup container, int kind, ImageView imageView) {
        super(0);
        this.container = container;
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public Object invoke() {
        // addView throws IllegalStateException if the image view already has a parent, so each
        // call needs a detached view.
        container.addView(imageView);
        return Unit.INSTANCE;
    }
}
