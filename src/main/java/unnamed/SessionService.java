package unnamed;

/**
 * A service that lives as long as the protection session; ServiceLocator keeps it in its session
 * store.
 */
public interface SessionService extends ServiceInstance {
}
