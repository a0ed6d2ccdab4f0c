package unnamed;

/**
 * Keys of the statistics settings.
 */
public final class StatisticsSettingKeys {
    /** How often statistics are sent, in minutes. */
    public static final PropertyKey STATISTICS_INTERVAL = KeyFactory.createOptionalKey("STATISTICS_INTERVAL", Integer.class);

    private StatisticsSettingKeys() {
    }
}
