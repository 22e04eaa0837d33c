package notification;

/** A received notification handed on to processing; its callers read no members of it. */
public class NotificationData {
}
