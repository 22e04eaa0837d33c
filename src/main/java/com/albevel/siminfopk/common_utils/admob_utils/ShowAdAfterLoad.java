/*
 * A one-argument callback for when an interstitial has loaded. It null-checks the ad it gets, then
 * calls AdmobUtils.showInterstitialAd with its stored activity, two flags and four callbacks.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import v4.FullScreenAd;

public final class ShowAdAfterLoad extends Lambda implements Function1 {
    public final Activity activity;
    public final boolean showLoading;
    public final boolean allowSkip;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final Function0 onClose;
    public final Function0 onReward;

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((FullScreenAd) value, "it");
        AdmobUtils.showInterstitialAd(this.activity, this.showLoading, this.allowSkip, 0, this.onSuccess, this.onFailure, this.onClose, this.onReward, null, 132);
        return Unit.INSTANCE;
    }

    /**
     * The two flags come after the four callbacks. All four callbacks share the Function0 type, so
     * a caller must keep this order by hand.
     */
    public ShowAdAfterLoad(Activity activity, Function0 onSuccess, Function0 onFailure, Function0 onClose, Function0 onReward, boolean showLoading, boolean allowSkip) {
        super(1);
        this.activity = activity;
        this.showLoading = showLoading;
        this.allowSkip = allowSkip;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onClose = onClose;
        this.onReward = onReward;
    }
}
