package unnamed;

/**
 * Keys of the stored properties.
 */
public abstract class PreferenceKeys extends KeyFactory {
    /** The screen orientation, a Configuration.ORIENTATION_* value. */
    public static final PropertyKey ORIENTATION = KeyFactory.createOptionalKey("ORIENTATION", Integer.class);
}
