/*
 * Contract for processing an Intent with a Context, with its result delivered through the supplied
 * Continuation.
 */
package push.hms;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;

public interface IntentProcessor {
    Object processFromContext(Context context, Intent intent, Continuation continuation);
}
