package unnamed;

/**
 * Registered as a singleton service; ServiceLocator asks it for the instance of an Updatable type.
 */
public interface BootUpScanListener extends SingletonService {
    ServiceInstance getUpdatable(Class type);

    /** The boot-up scan has ended with no threat of it left unresolved. */
    default void onResolverFinished(BootUpScanThreatTracker resolver) {
        Logger3.info().forClass(BootUpScanListener.class).log("boot-up scan resolved");
    }
}
