package l4;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the ads SDK's ad request. Every stand-in load answers on the main thread; setting the
// system property "ads.stub.fail" to "true" makes every load fail with "No fill".
public final class e_2 {
    public static final String FAIL_PROPERTY = "ads.stub.fail";
    public final u9.c_2 builder;

    public e_2(u9.c_2 builder) {
        this.builder = builder;
    }

    public boolean failing() {
        return Boolean.getBoolean(FAIL_PROPERTY);
    }

    public j_2 noFill() {
        return new j_2(3, "No fill");
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
