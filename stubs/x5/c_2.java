package x5;

import android.content.Context;

// Stand-in for the consent SDK's entry point: one per process; h.c() gives the consent information.
public final class c_2 {
    public static final class Holder {
        private final v0_2 info;

        Holder(v0_2 info) {
            this.info = info;
        }

        public Object c() {
            return info;
        }
    }

    private static c_2 instance;
    public final Holder h;

    private c_2(Context context) {
        h = new Holder(new v0_2(new e_2(context)));
    }

    public static synchronized c_2 a(Context context) {
        if (instance == null) instance = new c_2(context.getApplicationContext());
        return instance;
    }
}
