package unnamed;

/**
 * Analytics events about the device configuration.
 */
public abstract class ConfigEvents extends KeyFactory {
    public static final EventKey CONFIGURATION_CHANGED = KeyFactory.createObjectKey("CONFIGURATION_CHANGED");
}
