package unnamed;

/**
 * Ids of the app's notifications.
 */
public abstract class NotificationIds {
    /** The core service's foreground notification. */
    public static final int FOREGROUND = 1;
}
