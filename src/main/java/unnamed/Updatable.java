package unnamed;

/**
 * A type that ServiceLocator resolves through the registered BootUpScanListener.
 */
public interface Updatable extends ServiceInstance {
}
