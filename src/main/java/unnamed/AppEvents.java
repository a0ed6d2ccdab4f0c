package unnamed;

/**
 * Keys of application-wide events. Each key is created with a name equal to its field name.
 */
public abstract class AppEvents {

    /**
     * Carries the path of an APK that the user opened or is about to install, to be scanned: the
     * on-access scan's SCAN_AND_INSTALL, which scans it and installs it when it is clean.
     */
    public static final EventKey<String> SCAN_APK_REQUESTED = OnDemandScanEvents.SCAN_AND_INSTALL;

    public static final EventKey<Object> NOTIFICATION_ACTION = KeyFactory.createObjectKey("NOTIFICATION_ACTION");

    /** The user has sent a rating (RateAppFragment): the rating prompt's USER_RATES_APPLICATION, which ends the prompts. */
    public static final EventKey<Object> RATING_SENT = ModuleEvents.USER_RATES_APPLICATION;
}
