/*
 * Adds a processNotification extension that casts the receiver to c_2 and forwards the
 * notification and retry count, which defaults to zero.
 */
package app.notify

import com.onesignal.notifications.internal.restoration.impl.c_2
import notification.NotificationData

suspend fun NotificationProcessor.processNotification(
    notification: NotificationData,
    retryCount: Int = 0
): Any? = (this as c_2).processNotification(notification, retryCount)
