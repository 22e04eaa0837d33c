package g7;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.albevel.siminfopk.common_utils.admob_utils.AdmobCustomAd;

// Stand-in for the custom ad's click listener: opens the ad's URL outside the app.
public final class l_2 implements View.OnClickListener {
    public final AdmobCustomAd ad;
    public final int kind;
    public final ViewGroup container;

    public l_2(AdmobCustomAd ad, int kind, ViewGroup container) {
        this.ad = ad;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        String url = ad.getUrl();
        if (url == null || url.isEmpty()) {
            Log.d("AdmobUtils", "loadCustomAd: no url to open");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(container.getContext() instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        container.getContext().startActivity(intent);
    }
}
