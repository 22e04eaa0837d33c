package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdLoadCallback;

// Stand-in for the ads SDK's app-open ad. b(activity) shows it: shown, then dismissed, reported on
// the main thread to the callback held in b.B at that time. a() loads one.
public final class tb_2 {
    public static final class Callbacks {
        public FullScreenContentCallback B;
    }

    public final Callbacks b = new Callbacks();
    public final String adUnitId;
    public int shows;

    public tb_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(Activity activity) {
        shows++;
        AdRequest.post(() -> {
            FullScreenContentCallback callback = b.B;
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        AdRequest.post(() -> {
            if (request.failing() || adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(request.noFill());
            } else {
                callback.onAdLoaded(new tb_2(adUnitId));
            }
        });
    }
}
