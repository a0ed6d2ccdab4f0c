package com.quanorix.notifications.library;

import android.app.NotificationManager;

import unnamed.AppContextHolder;
import unnamed.Logger3;
import unnamed.NotificationBundle;

/**
 * Takes what the user did with a notification that the notification library posted: an action
 * (a click or one of its buttons) closes it on the device, a deletion leaves nothing to close.
 */
public class NotificationHandler {
    private static final NotificationHandler INSTANCE = new NotificationHandler();

    public static NotificationHandler getInstance() {
        return INSTANCE;
    }

    /** The Android id is 0 when the intent named none; then nothing is closed. */
    public void handleAction(NotificationBundle notification, Object source, int androidNotificationId) {
        if (androidNotificationId != 0) {
            AppContextHolder.getContext().getSystemService(NotificationManager.class).cancel(androidNotificationId);
        }
    }

    public void handleDeletion(NotificationBundle notification, Object source) {
        Logger3.debug().forClass(NotificationHandler.class).withField("notification", notification.bundle).log("deleted");
    }
}
