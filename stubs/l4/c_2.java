package l4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.vi;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the ads SDK's native ad loader builder: b.Y0() sets the loaded listener, b() adds an
// ad listener, a() builds the loader.
public final class c_2 {
    public static final class Delegate {
        vi loaded;

        public void Y0(vi listener) throws RemoteException {
            this.loaded = listener;
        }
    }

    public final Context context;
    public final String adUnitId;
    public final Delegate b = new Delegate();
    private final List<b_2> listeners = new ArrayList<>();

    public c_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public c_2 b(b_2 listener) {
        listeners.add(listener);
        return this;
    }

    public d_2 a() {
        return new d_2(context, adUnitId, b.loaded, new ArrayList<>(listeners));
    }
}
