package unnamed;

import android.app.Notification;

/**
 * The core service's foreground notification and its id. The third argument is Kotlin's marker of
 * a constructor with defaults; it is not kept.
 */
public final class ForegroundNotificationInfo implements ForegroundConfig {
    public final int notificationId;
    public final Notification notification;

    public ForegroundNotificationInfo(int notificationId, Notification notification, Object marker) {
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public int getNotificationId() {
        return notificationId;
    }

    @Override
    public Notification getNotification() {
        return notification;
    }
}
