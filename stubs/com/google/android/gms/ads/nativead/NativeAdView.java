package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.tn;

// Stand-in for the ads SDK's native ad view: holds its ad and the view that counts as the click.
public final class NativeAdView extends FrameLayout {
    public tn nativeAd;
    public View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(tn ad) {
        this.nativeAd = ad;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }
}
