package unnamed;

/**
 * Adds and removes event handlers keyed by event class.
 */
public interface EventRegistry {
    void register(Class<?> cls, EventHandler subscription);
    void unregister(Class<?> cls, EventHandler subscription);
}
