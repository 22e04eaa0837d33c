package com.onesignal.notifications.internal.restoration.impl

import app.notify.NotificationProcessor
import notification.NotificationData

/** Push SDK stand-in: notification processing; records each notification and its retry count. */
class c_2 : NotificationProcessor {
    val processed = java.util.concurrent.CopyOnWriteArrayList<Pair<NotificationData, Int>>()

    fun processNotification(notification: NotificationData, retryCount: Int): Boolean =
        processed.add(notification to retryCount)
}
