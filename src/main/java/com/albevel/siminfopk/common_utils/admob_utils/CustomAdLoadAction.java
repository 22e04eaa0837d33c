/*
 * A zero-argument action for custom ads with two kinds. Kind 0 calls AdmobUtils.loadCustomAd with
 * the stored container, flag and ad. Any other kind counts one retry, logs it, calls prepareRetry
 * and schedules a kind-0 copy through runDelayed(1000L). invoke only forwards to run.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.util.Log;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CustomAdLoadAction extends Lambda implements Function0 {
    public final int kind;
    public final ViewGroup container;
    public final boolean animate;
    public final AdmobCustomAd ad;

    public CustomAdLoadAction(final ViewGroup viewGroup, final boolean b, final AdmobCustomAd admobCustomAd, final int kind) {
        super(0);
        this.kind = kind;
        this.container = viewGroup;
        this.animate = b;
        this.ad = admobCustomAd;

    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                run();
                break;

            default:
                run();
                break;

        }
        return Unit.INSTANCE;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                AdmobUtils.loadCustomAd(this.container, this.animate, this.ad);
                break;

            default:

                // This class only increments the counter: starting from 0, the first retry logs
                // "Retrying 1 times".
                AdmobUtils.customAdRetryCount++;
                Log.d("AdmobUtils", "loadCustomAd: Retrying " + AdmobUtils.customAdRetryCount + " times");
                AdmobUtils.prepareRetry();
                // The copy keeps the same container, flag and ad, so the retried load targets the
                // same view.
                AdmobUtils.runDelayed(1000L, new CustomAdLoadAction(this.container, this.animate, this.ad, 0));
                break;
        }
    }
}
