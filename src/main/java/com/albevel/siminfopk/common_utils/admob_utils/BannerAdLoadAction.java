/*
 * A zero-argument action with three kinds. Kind 0 loads a banner into the container with the
 * stored flag and unit id string. Kind 1 counts a banner retry, calls prepareRetry and schedules a
 * kind-0 copy through runDelayed(1000L). The dialog constructor sets kind 2, which may show a
 * progress dialog. For kinds 0 and 1, first and second hold the container and the unit id; for
 * kind 2 they hold the holder and the dialog.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Dialog;
import android.util.Log;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class BannerAdLoadAction extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final boolean animate;
    public final Object second;

    public BannerAdLoadAction(final ViewGroup viewGroup, final boolean b, final String s, final int n) {
        super(0);
        this.kind = n;
        this.first = viewGroup;
        this.animate = b;
        this.second = s;

    }

    public BannerAdLoadAction(final boolean b, final ObjectRef holder, final Dialog dialog) {

        super(0);
        this.kind = 2;
        this.animate = b;
        this.first = holder;
        this.second = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                run();
                break;
            case 1:
                run();
                break;
            default:
                run();

        }
        return Unit.INSTANCE;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                AdmobUtils.loadBannerAd((ViewGroup) this.first, this.animate, (String) this.second);
                break;

            case 1:
                AdmobUtils.bannerAdRetryCount++;
                Log.d("AdmobUtils", "loadBannerAd: Retrying " + AdmobUtils.bannerAdRetryCount + " times");
                AdmobUtils.prepareRetry();
                AdmobUtils.runDelayed(1000L, new BannerAdLoadAction((ViewGroup) this.first, this.animate, (String) this.second, 0));
                break;

            default:


                // The dialog shows only when the flag is false and the holder's ad does not
                // disable progress. With the flag true the holder is never read, so a null element
                // matters only when the flag is false.
                if (!this.animate && !((AdmobProgressInterstitialAd) ((ObjectRef) this.first).element).getDisableProgress()) {
                    ((Dialog) this.second).show();
                }

        }


    }
}
