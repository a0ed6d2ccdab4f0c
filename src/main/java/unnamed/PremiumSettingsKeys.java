package unnamed;

/**
 * The settings of the install-age and premium-expiry reports (InstallAgeReporter): the installed
 * days reported so far and whether they are reported; whether the premium licence was seen
 * expired, since when, and the expired days reported so far (-Float.MAX_VALUE: none).
 */
public abstract class PremiumSettingsKeys extends KeyFactory {
    public static final PropertyKey<Integer> INSTALLED_DAYS = KeyFactory.createOptionalKeyWithDefault("INSTALLED_DAYS", Integer.class, 0);
    public static final PropertyKey<Boolean> INSTALL_DAYS_ENABLED = KeyFactory.createOptionalKeyWithDefault("INSTALL_DAYS_ENABLED", Boolean.class, true);
    public static final PropertyKey<Boolean> PREMIUM_EXPIRY_FLAG = KeyFactory.createOptionalKeyWithDefault("PREMIUM_EXPIRY_FLAG", Boolean.class, false);
    public static final PropertyKey<Long> PREMIUM_START_TIMESTAMP = KeyFactory.createOptionalKeyWithDefault("PREMIUM_START_TIMESTAMP", Long.class, 0L);
    public static final PropertyKey<Float> PREMIUM_EXPIRED_DAYS = KeyFactory.createOptionalKeyWithDefault("PREMIUM_EXPIRED_DAYS", Float.class, -Float.MAX_VALUE);
}
