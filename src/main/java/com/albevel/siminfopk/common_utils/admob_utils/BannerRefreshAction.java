/*
 * Holds a container and an animate flag so that a banner load through
 * AdmobUtils.loadBannerAdDefault can be run later as a Function0; each invoke makes the same call
 * and returns Unit.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BannerRefreshAction extends Lambda implements Function0 {
    public final ViewGroup container;
    public final boolean animate;

    public BannerRefreshAction(ViewGroup container, boolean animate) {
        super(0);
        this.container = container;
        this.animate = animate;
    }

    @Override
    public final Object invoke() {
        AdmobUtils.loadBannerAdDefault(this.container, this.animate, null, 2);
        return Unit.INSTANCE;
    }
}
