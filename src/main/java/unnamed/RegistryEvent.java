package unnamed;

/**
 * What a ListenerRegistry tells its listeners.
 */
public interface RegistryEvent {
}
