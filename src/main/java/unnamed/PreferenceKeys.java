package unnamed;

/**
 * Keys of the stored properties.
 */
public abstract class PreferenceKeys extends KeyFactory {
    /** The screen orientation, a Configuration.ORIENTATION_* value. */
    public static final PropertyKey ORIENTATION = KeyFactory.createOptionalKey("ORIENTATION", Integer.class);
    /** When the last on-demand scan ended, 0 before the first one. */
    public static final PropertyKey SECONDARY_SCAN_TIME = KeyFactory.createOptionalKeyWithDefault("SECONDARY_SCAN_TIME", Long.class, 0L);
}
