package unnamed;

import android.app.Notification;

/**
 * What a service needs to run in the foreground: its notification and the id it is posted under.
 */
public interface ForegroundConfig {
    int getNotificationId();

    Notification getNotification();
}
