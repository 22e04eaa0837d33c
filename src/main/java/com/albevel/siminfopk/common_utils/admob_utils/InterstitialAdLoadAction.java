/*
 * A zero-argument action for interstitial ads. Kind 0 calls AdmobUtils.loadInterstitialAd with the
 * context and both callbacks. Any other kind counts one retry, logs it, calls prepareRetry and
 * schedules a kind-0 copy through runDelayed(1000L). invoke only forwards to run and returns Unit.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InterstitialAdLoadAction extends Lambda implements Function0 {
    /**
     * 0 loads at once; any other value is a retry step.
     */
    public final int kind;
    public final Context $context;


    public final Function1 onAttemptFail;
    public final Function1 onAdLoaded;

    public InterstitialAdLoadAction(final Context $context, final Function1 onAttemptFail, final Function1 onAdLoaded, final int kind) {
        super(0);
        this.kind = kind;
        this.$context = $context;

        this.onAttemptFail = onAttemptFail;
        this.onAdLoaded = onAdLoaded;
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
                AdmobUtils.loadInterstitialAd(this.$context, this.onAttemptFail, this.onAdLoaded);
                break;

            default:

                // Starting from 0, the first retry logs "Retrying 1 times".
                AdmobUtils.interstitialAdRetryCount++;
                Log.d("AdmobUtils", "loadInterstitialAd: Retrying " + AdmobUtils.interstitialAdRetryCount + " times");
                AdmobUtils.prepareRetry();
                // The copy carries the same context and callbacks, so each attempt reports to the
                // same handlers.
                AdmobUtils.runDelayed(1000L, new InterstitialAdLoadAction(this.$context, this.onAttemptFail, this.onAdLoaded, 0));

                break;
        }
    }
}
