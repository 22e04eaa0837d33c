package l4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.vi;

import java.util.Collections;
import java.util.List;

// Stand-in for the ads SDK's native ad loader: a load answers on the main thread with a plain
// placeholder native ad, or with "No fill" to every ad listener when the request fails.
public final class d_2 {
    private final Context context;
    private final String adUnitId;
    private final vi loaded;
    private final List<b_2> listeners;

    d_2(Context context, String adUnitId, vi loaded, List<b_2> listeners) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.loaded = loaded;
        this.listeners = listeners;
    }

    public void a(e_2 request) {
        e_2.post(() -> {
            if (request.failing() || adUnitId == null || adUnitId.isEmpty()) {
                for (b_2 listener : listeners) listener.b(request.noFill());
                return;
            }
            tn ad = new tn(new tn.Source("Test Ad", 4.5, "Install"),
                    Collections.singletonList(new sn(new ColorDrawable(Color.GRAY))));
            if (loaded != null) loaded.listener.t(ad);
            for (b_2 listener : listeners) listener.d();
        });
    }
}
