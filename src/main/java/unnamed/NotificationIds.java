package unnamed;

/**
 * Ids of the app's notifications.
 */
public abstract class NotificationIds {
    /** The core service's foreground notification. */
    public static final int FOREGROUND = 1;
    /** The app's permanent notification (the legacy notifications' main id). */
    public static final int DEFAULT_ID = 2;
    /** The holder itself, whose hash is the next generation's core service's notification id. */
    public static final NotificationIds INSTANCE = new NotificationIds() {
    };
}
