package com.google.android.gms.internal.ads;

import android.app.Activity;

import remote.AdManagerBinder;

// Stand-in for the ads SDK's interstitial implementation: showing reports shown, then dismissed,
// to the callback attached through the binder c.
public final class ok extends v4.a_2 {
    public final AdManagerBinder c = new AdManagerBinder();
    public int shows;

    public ok(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public void show(Activity activity) {
        shows++;
        l4.e_2.post(() -> {
            l4.t_2 callback = c.bridge == null ? null : c.bridge.callback;
            if (callback == null) return;
            callback.e();
            callback.d();
            callback.b();
        });
    }
}
