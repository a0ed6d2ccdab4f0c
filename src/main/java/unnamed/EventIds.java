package unnamed;

/**
 * Analytics events of the application, with the type of the value they carry.
 */
public abstract class EventIds extends KeyFactory {
    /** Carries the level passed to onTrimMemory. */
    public static final EventKey TRIM_MEMORY = KeyFactory.createTypedKey("TRIM_MEMORY", Integer.class);
}
