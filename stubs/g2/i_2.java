package g2;

import android.app.Activity;

import com.albevel.siminfopk.common_utils.admob_utils.AdmobInitializer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

// Stand-in for the consent-info success listener: it loads and shows the consent form if required.
// Consent is granted here, so no form is needed and the form callback runs with no error.
public final class i_2 {
    public final Activity activity;
    public final Function1 onCompleted;
    public final Function0 onGranted;
    public final int kind;

    public i_2(Activity activity, Function1 onCompleted, Function0 onGranted, int kind) {
        this.activity = activity;
        this.onCompleted = onCompleted;
        this.onGranted = onGranted;
        this.kind = kind;
    }

    public void a() {
        new AdmobInitializer(activity, onCompleted, onGranted).handleInitResult(null);
    }
}
