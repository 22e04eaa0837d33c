package x5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

// Stand-in for the consent SDK's consent information. Consent is always granted: a request stores
// the "obtained" status and reports success on the main thread; a() tells whether ads may be requested.
public final class v0_2 {
    public static final int OBTAINED = 3;

    public static final class Forms {
        public final AtomicReference<Object> b = new AtomicReference<>();
    }

    public final e_2 a;
    public final Forms c = new Forms();
    public final Object d = new Object();
    public boolean e;

    public v0_2(e_2 store) {
        this.a = store;
    }

    public void b(Activity activity, l7.b_2 params, g2.i_2 onSuccess, n1.a_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a.b.edit().putInt("consent_status", OBTAINED).putString("consent_type", "granted").apply();
            synchronized (d) {
                e = true;
            }
            onSuccess.a();
        });
    }

    public boolean a() {
        return a.b.getInt("consent_status", 0) == OBTAINED;
    }
}
