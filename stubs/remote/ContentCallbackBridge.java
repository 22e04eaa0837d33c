package remote;

import com.google.android.gms.ads.FullScreenContentCallback;

// Stand-in for the ads SDK's bridge that hands full-screen events to the app's callback.
public final class ContentCallbackBridge {
    public final FullScreenContentCallback callback;

    public ContentCallbackBridge(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
