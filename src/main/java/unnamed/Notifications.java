package unnamed;

import android.app.NotificationManager;

/**
 * The app's notifications as NotificationsFactory makes them: their configuration, the system's
 * NotificationManager that posts them, and the builder of each; no file calls a member of it.
 */
public final class Notifications {
    public final NotificationConfig config;
    public final NotificationManager notificationManager;
    public final NotificationBuilder builder;

    public Notifications(NotificationConfig config, NotificationManager notificationManager, NotificationBuilder builder) {
        this.config = config;
        this.notificationManager = notificationManager;
        this.builder = builder;
    }
}
