package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Application;

import f5.k_2;
import kotlin.jvm.functions.Function0;
import l4.t_2;

/**
 * Callback attached to a shown app-open ad. Both c() and b() run the show action and then request
 * the next ad.
 */
public final class AppOpenAdCallback extends t_2 {

    public final Function0 onShowAction;

    public final Function0 onDismissAction;
    public final Application application;

    public AppOpenAdCallback(final Application application1, final Function0 onDenied, final Function0 onDenied2) {
        this.onShowAction = onDenied;
        this.application = application1;
        this.onDismissAction = onDenied2;

    }

    @Override
    public final void c(final k_2 adError) {
        onShowAction.invoke();
        AdmobUtils.requestAppOpenAd(application, null, 7);
    }

    @Override
    public final void e() {
        onDismissAction.invoke();

    }

    /**
     * Unlike c(), this drops AdmobUtils.appOpenAd before requesting a replacement.
     */
    @Override
    public final void b() {
        onShowAction.invoke();
        AdmobUtils.appOpenAd = null;
        AdmobUtils.requestAppOpenAd(application, null, 7);
    }
}
