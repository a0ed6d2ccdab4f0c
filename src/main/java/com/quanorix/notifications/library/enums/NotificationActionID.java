package com.quanorix.notifications.library.enums;

/**
 * What the user did with a notification: clicked it, closed, hid or cancelled it, or pressed one
 * of its buttons. Notification intents carry it as the extra "com.quanorix.core.NOTIFICATION_ACTION".
 */
public enum NotificationActionID {
    CLICK,
    CLOSE,
    HIDE,
    CANCEL,
    ACCEPT,
    DETAIL
}
