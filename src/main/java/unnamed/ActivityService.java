package unnamed;

/**
 * A service that lives as long as an activity; ServiceLocator keeps it in its activity store.
 */
public interface ActivityService extends ServiceInstance {
}
