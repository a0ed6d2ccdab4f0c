package unnamed;

/**
 * Ids under which the legacy notifications are posted.
 */
public final class NotificationChannels {
    /** The app's main, permanent notification. */
    public static final int MAIN = NotificationIds.DEFAULT_ID;

    private NotificationChannels() {
    }
}
