package unnamed;

/**
 * Registers the application's services in ServiceLocator.
 */
public abstract class ServiceInitializer {
    public abstract void initialize();
}
