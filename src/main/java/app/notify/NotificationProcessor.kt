package app.notify

/** Processes received notifications; the processing itself is reached through processNotification. */
interface NotificationProcessor
