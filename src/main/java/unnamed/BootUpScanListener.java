package unnamed;

/**
 * Registered as a singleton service; ServiceLocator asks it for the instance of an Updatable type.
 */
public interface BootUpScanListener extends SingletonService {
    ServiceInstance getUpdatable(Class type);
}
