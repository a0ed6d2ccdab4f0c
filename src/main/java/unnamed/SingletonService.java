package unnamed;

/**
 * A service of which the app has one instance; ServiceLocator keeps it in its singleton store.
 */
public interface SingletonService extends ServiceInstance {
}
