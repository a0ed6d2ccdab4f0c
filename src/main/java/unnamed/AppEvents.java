package unnamed;

/**
 * Keys of application-wide events. Each key is created with a name equal to its field name.
 */
public abstract class AppEvents {

    /**
     * Carries the path of an APK that the user opened or is about to install, to be scanned.
     */
    public static final EventKey<String> SCAN_APK_REQUESTED = KeyFactory.createTypedKey("SCAN_APK_REQUESTED", String.class);

    public static final EventKey<Object> NOTIFICATION_ACTION = KeyFactory.createObjectKey("NOTIFICATION_ACTION");

    public static final EventKey<Object> RATING_SENT = KeyFactory.createObjectKey("RATING_SENT");
}
