package remote;

import l4.t_2;

// Stand-in for the ads SDK's bridge that hands full-screen events to the app's callback.
public final class ContentCallbackBridge {
    public final t_2 callback;

    public ContentCallbackBridge(t_2 callback) {
        this.callback = callback;
    }
}
