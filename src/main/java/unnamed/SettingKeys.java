package unnamed;

/**
 * Keys of the app's stored settings.
 */
public abstract class SettingKeys extends KeyFactory {
    /** The scan level of a manual scan that the antivirus settings set: 1 or 2. */
    public static final PropertyKey SCAN_COUNT = KeyFactory.createOptionalKeyWithDefault("SCAN_COUNT", Integer.class, 1);
}
