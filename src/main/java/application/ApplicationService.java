package application;

import android.content.Context;

/** The running application as the push pieces see it. */
public interface ApplicationService {
    Context getAppContext();
}
