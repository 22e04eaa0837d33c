package remote;

import android.os.RemoteException;

// Stand-in for the ads SDK's remote ad manager: holds the content callback bridge.
public final class AdManagerBinder {
    public ContentCallbackBridge bridge;

    public void setContentCallback(ContentCallbackBridge bridge) throws RemoteException {
        this.bridge = bridge;
    }
}
