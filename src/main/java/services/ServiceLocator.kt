/*
 * Holds one OneSignalImp, created lazily on first access. initialize creates it if needed and then
 * runs its context setup.
 */
package services

import android.content.Context
import com.onesignal.internal.OneSignalImp

object ServiceLocator {
    @JvmField val services: Lazy<OneSignalImp> = lazy { OneSignalImp() }

    fun getService(): OneSignalImp = services.value

    fun initialize(context: Context): Boolean {
        // Trigger the service initialization
        return services.value.initWithContext(context, null)
    }
}
