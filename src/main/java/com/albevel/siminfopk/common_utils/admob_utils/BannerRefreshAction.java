package com.albevel.siminfopk.common_utils.admob_utils;

import android.view.ViewGroup;

import hf.a_2;
import collections.j_2;

/**
 * Reloads a banner into the same container with the same animate flag. The null and 2 are passed
 * unchanged to loadBannerAdDefault.
 */
public final class BannerRefreshAction extends j_2 implements a_2 {
    public final ViewGroup $container;
    public final boolean $animate;

    public BannerRefreshAction(ViewGroup container, boolean animate) {
        super(0);
        this.$container = container;
        this.$animate = animate;
    }

    @Override
    public final Object invoke() {
        AdmobUtils.loadBannerAdDefault(this.$container, this.$animate, null, 2);
        return xe.i_2.a;
    }
}
