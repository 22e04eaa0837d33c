/*
 * Builds and loads one banner. It creates an AdView of size BANNER in the container's context,
 * takes its unit id from the shared holder, and attaches a WatermarkAdListener given the animate
 * flag, the watermark view, the AdView and the container.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.Unit;

public final class BannerAdCreator extends Lambda implements Function0 {
    public final ViewGroup $container;
    public final ObjectRef $adUnitId;
    public final boolean animate;
    public final TextView waterMarkView;

    public BannerAdCreator(final ViewGroup $container, final ObjectRef holder, final boolean animate, final TextView waterMarkView) {
        super(0);
        this.$container = $container;
        this.$adUnitId = holder;
        this.animate = animate;
        this.waterMarkView = waterMarkView;
    }

    @Override
    public final Object invoke() {
        final String bannerAd = AdmobUtils.adUnitIds.getBannerAd();
        // The early return depends on adUnitIds.getBannerAd(), but the id set below comes from the
        // holder.
        if (bannerAd == null) {
            Log.i("AdmobUtils", "loadBannerAd: Banner Ad Units Not Found.. Returning");
            return Unit.INSTANCE;
        }
        final AdView adView = new AdView($container.getContext());
        adView.setAdSize(AdSize.BANNER);
        final String adUnitId = (String) $adUnitId.element;
        // A null holder value becomes an empty unit id instead of a null argument.
        adView.setAdUnitId(adUnitId == null ? "" : adUnitId);

        adView.setAdListener(new WatermarkAdListener(animate, waterMarkView, adView, $container));
        AdRequest.Builder requestBuilder = new AdRequest.Builder(19);


        adView.loadAd(new AdRequest(requestBuilder));
        // Set right after loadAd returns and before any listener result, so it marks a request as
        // sent, not an ad as loaded.
        AdmobUtils.bannerAdRequested = true;
        return Unit.INSTANCE;
    }
}
