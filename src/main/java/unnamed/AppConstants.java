package unnamed;

/**
 * Names and stored values of the on-access scan module.
 */
public final class AppConstants {
    public static final String ON_ACCESS_SCAN_FRAGMENT = "ON_ACCESS_SCAN_FRAGMENT";

    /** How many on-access scans have been started, visible or not. */
    public static final PropertyKey<Integer> ACTIVE_SCAN_COUNT = KeyFactory.createOptionalKeyWithDefault("ACTIVE_SCAN_COUNT", Integer.class, 0);

    private AppConstants() {
    }
}
