package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.vi;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in for the ads SDK's native ad loader: a load answers on the main thread with a plain
// placeholder native ad, or with "No fill" to every ad listener when the request fails.
public final class AdLoader {
    // The native ad loader builder: b.Y0() sets the loaded listener, withAdListener() adds an ad
    // listener, build() builds the loader.
    public static final class Builder {
        public static final class Delegate {
            vi loaded;

            public void Y0(vi listener) throws RemoteException {
                this.loaded = listener;
            }
        }

        public final Context context;
        public final String adUnitId;
        public final Delegate b = new Delegate();
        private final List<AdListener> listeners = new ArrayList<>();

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdListener listener) {
            listeners.add(listener);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, adUnitId, b.loaded, new ArrayList<>(listeners));
        }
    }

    private final Context context;
    private final String adUnitId;
    private final vi loaded;
    private final List<AdListener> listeners;

    AdLoader(Context context, String adUnitId, vi loaded, List<AdListener> listeners) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.loaded = loaded;
        this.listeners = listeners;
    }

    public void loadAd(AdRequest request) {
        AdRequest.post(() -> {
            if (request.failing() || adUnitId == null || adUnitId.isEmpty()) {
                for (AdListener listener : listeners) listener.onAdFailedToLoad(request.noFill());
                return;
            }
            tn ad = new tn(new tn.Source("Test Ad", 4.5, "Install"),
                    Collections.singletonList(new sn(new ColorDrawable(Color.GRAY))));
            if (loaded != null) loaded.listener.t(ad);
            for (AdListener listener : listeners) listener.onAdLoaded();
        });
    }
}
