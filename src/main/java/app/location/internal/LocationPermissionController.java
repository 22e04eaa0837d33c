/*
 * Declares a shared flag and a permission request in Kotlin suspend form.
 */
package app.location.internal;

import kotlin.coroutines.Continuation;

public interface LocationPermissionController {
    boolean isShared();

    Object requestPermission(Continuation continuation);

    void setShared(boolean shared) throws Exception;
}
