/*
 * A Kotlin one-argument function object: invoke writes the value it receives to the debug log
 * under the AdmobUtils tag and returns Unit, so Kotlin callers see it as (Any?) -> Unit.
 */
package startup;

import android.app.Application;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// The application's ads-ready callback: logs whether ads may be requested.
public final class AppCallback extends Lambda implements Function1 {
    public final Application application;
    public final int kind;

    public AppCallback(Application application, int kind) {
        // The arity reported by the Lambda base.
        super(1);
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object canRequestAds) {
        Log.d("AdmobUtils", "registerApplication: ads ready " + canRequestAds);
        return Unit.INSTANCE;
    }
}
