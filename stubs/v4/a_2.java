package v4;

import android.content.Context;

import com.google.android.gms.internal.ads.ok;

// Stand-in for the ads SDK's interstitial ad; load() answers the callback on the main thread.
public abstract class a_2 extends FullScreenAd {
    public final String adUnitId;

    protected a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, l4.e_2 request, n4.a_2 callback) {
        l4.e_2.post(() -> {
            if (request.failing() || adUnitId == null || adUnitId.isEmpty()) {
                callback.D(request.noFill());
            } else {
                callback.E(new ok(adUnitId));
            }
        });
    }
}
