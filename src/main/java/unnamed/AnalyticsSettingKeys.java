package unnamed;

/**
 * The stored settings of the analytics: how many crash dumps were uploaded in the day of the last
 * upload, and when that was (epoch milliseconds).
 */
public final class AnalyticsSettingKeys {
    public static final PropertyKey<Integer> REQUEST_COUNT = KeyFactory.createOptionalKeyWithDefault("ANALYTICS_REQUEST_COUNT", Integer.class, 0);
    public static final PropertyKey<Long> LAST_REQUEST_TIME = KeyFactory.createOptionalKeyWithDefault("ANALYTICS_LAST_REQUEST_TIME", Long.class, 0L);

    private AnalyticsSettingKeys() {
    }
}
