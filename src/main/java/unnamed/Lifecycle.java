package unnamed;

/**
 * A service that holds resources until it is destroyed. ServiceLocator keeps it in a store that
 * calls onDestroy when the service is removed or the store is cleared.
 */
public interface Lifecycle extends ServiceInstance {
    void onDestroy();
}
