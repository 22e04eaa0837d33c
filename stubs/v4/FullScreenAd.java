package v4;

import android.app.Activity;

// Stand-in for the ads SDK's full-screen ad: show() reports shown, then dismissed, on the main thread.
public abstract class FullScreenAd {
    public abstract void show(Activity activity);
}
