/*
 * Maps notification identifier strings to their classes by registering eleven entries in the
 * constructor through the inherited register. getInstance fetches the shared registry from
 * AppContextHolder by class.
 */
package unnamed;

public class NotificationRegistry extends ClassRegistry {

    public NotificationRegistry() {
        // Each key here appears only once, and the keys mix upper-case constant names with three
        // lower-case app_protection names, all passed exactly as written.
        register("PERMANENT_NOTIFICATION", RecommendationItem.class);
        register("VERSION_CHECK_NOTIFICATION", VersionCheckNotification.class);
        register("DATABASE_OUT_OF_DATE_NOTIFICATION", ScanNotification.class);
        register("REALTIME_PROTECTION_DISABLED_NOTIFICATION", AppNotificationTemplate.class);
        register("THREATS_FOUND", ThreatsFoundNotification.class);
        register("PUA_ENABLE_DETECTION_NOTIFICATION", NotificationTemplate.class);
        register("SECURITY_REPORT_NOTIFICATION", SecurityReportNotification.class);
        register("MISSING_PERMISSION", MissingPermissionNotification.class);
        register("app_protection_no_protected_browser", AntiphishingNotification.class);
        register("app_protection_some_unprotected_browser", AntiphishingNotificationHandler.class);
        register("app_protection_no_supported_browser", NoSupportedBrowserNotification.class);
    }

    public static NotificationRegistry getInstance() {
        // The cast assumes that the holder returns a NotificationRegistry for this class key.
        return (NotificationRegistry) AppContextHolder.get(NotificationRegistry.class);
    }
}
