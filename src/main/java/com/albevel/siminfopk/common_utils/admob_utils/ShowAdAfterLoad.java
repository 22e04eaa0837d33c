package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;

import checks.Checks;

import core.EmptyResult;

import functions.OnCompleted;

import functions.OnDenied;

import lambdas.LambdaBase;

import v4.FullScreenAd;

/**
 * Callback run with a freshly loaded ad; the ad argument is only null-checked.
 */
public final class ShowAdAfterLoad extends LambdaBase implements OnCompleted {
    public final Activity activity;
    public final boolean showLoading;
    public final boolean allowSkip;
    public final OnDenied onSuccess;
    public final OnDenied onFailure;
    public final OnDenied onClose;
    public final OnDenied onReward;

    @Override
    public final Object invoke(Object obj) {
        Checks.requireParam((FullScreenAd) obj, "it");
        // The stored activity, flags and callbacks are handed unchanged to showInterstitialAd.
        AdmobUtils.showInterstitialAd(this.activity, this.showLoading, this.allowSkip, 0, this.onSuccess, this.onFailure, this.onClose, this.onReward, null, 132);
        return EmptyResult.INSTANCE;
    }

    public ShowAdAfterLoad(Activity activity, OnDenied onSuccess, OnDenied onFailure, OnDenied onClose, OnDenied onReward, boolean showLoading, boolean allowSkip) {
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
