package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

// Stand-in for the ads SDK's app-open ad. b(activity) shows it: shown, then dismissed, reported on
// the main thread to the callback held in b.B at that time. a() loads one.
public final class tb_2 {
    public static final class Callbacks {
        public l4.t_2 B;
    }

    public final Callbacks b = new Callbacks();
    public final String adUnitId;
    public int shows;

    public tb_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(Activity activity) {
        shows++;
        l4.e_2.post(() -> {
            l4.t_2 callback = b.B;
            if (callback == null) return;
            callback.e();
            callback.d();
            callback.b();
        });
    }

    public static void a(Context context, String adUnitId, l4.e_2 request, n4.a_2 callback) {
        l4.e_2.post(() -> {
            if (request.failing() || adUnitId == null || adUnitId.isEmpty()) {
                callback.D(request.noFill());
            } else {
                callback.E(new tb_2(adUnitId));
            }
        });
    }
}
