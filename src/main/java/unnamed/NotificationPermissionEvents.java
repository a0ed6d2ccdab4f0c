/*
 * Declares typed event keys. Each key pairs an event name with the payload type its listeners get:
 * a String when an optional permission is rejected, a PermissionResult when a permission request
 * finishes, and NotificationActionData for a notification action.
 */
package unnamed;

public abstract class NotificationPermissionEvents extends Events {
    public static final EventKey OPTIONAL_PERMISSION_REJECTED_EVENT = KeyFactory.createTypedKey(EventNames.OPTIONAL_PERMISSION_REJECTED_NAME, String.class);
    public static final EventKey REQUEST_PERMISSIONS_FINISHED_EVENT = KeyFactory.createTypedKey(EventNames.REQUEST_PERMISSIONS_FINISHED_NAME, PermissionResult.class);
    public static final EventKey NOTIFICATION_ACTION_EVENT = KeyFactory.createTypedKey(EventNames.NOTIFICATION_ACTION_NAME, NotificationActionData.class);

    /**
     * These name strings are what the keys above are built from. Renaming one changes the key it
     * produces.
     */
    public interface EventNames extends Events.Names {
        public static final String REQUEST_PERMISSIONS_FINISHED_NAME = "ON_REQUEST_PERMISSIONS_FINISHED";
        public static final String OPTIONAL_PERMISSION_REJECTED_NAME = "ON_OPTIONAL_PERMISSION_REJECTED";
        public static final String NOTIFICATION_ACTION_NAME = "NOTIFICATION_ACTION";
    }
}
