/*
 * Contract for handling a notification-open intent in an activity, with its result delivered
 * through the Continuation.
 */
package push.hms;

import android.app.Activity;
import android.content.Intent;

import kotlin.coroutines.Continuation;

public interface HmsIntentHandler {
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, Continuation continuation);
}
