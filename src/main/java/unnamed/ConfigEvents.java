package unnamed;

/**
 * Analytics events about the device configuration.
 */
public abstract class ConfigEvents extends KeyFactory {
    public static final EventKey CONFIGURATION_CHANGED = KeyFactory.createObjectKey("CONFIGURATION_CHANGED");
    /** The language that the user chose for the app, a language tag; none while the device's is used. */
    public static final PropertyKey LANGUAGE = KeyFactory.createOptionalKey("LANGUAGE", String.class);
}
