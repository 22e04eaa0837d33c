/*
 * Opens the custom ad's link when its view is tapped: onClick reads the URL from the ad and starts
 * a view intent through the container's context.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

// The custom ad's click listener: opens the ad's URL outside the app.
public final class CustomAdClickListener implements View.OnClickListener {
    public final AdmobCustomAd ad;
    public final int kind;
    public final ViewGroup container;

    public CustomAdClickListener(AdmobCustomAd ad, int kind, ViewGroup container) {
        this.ad = ad;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        String url = ad.getUrl();
        // A null or empty URL only logs and returns, so no intent is built for it.
        if (url == null || url.isEmpty()) {
            Log.d("AdmobUtils", "loadCustomAd: no url to open");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an Activity can start an activity only with FLAG_ACTIVITY_NEW_TASK
        // set.
        if (!(container.getContext() instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        container.getContext().startActivity(intent);
    }
}
