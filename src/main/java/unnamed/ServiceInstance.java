package unnamed;

/**
 * A service that ServiceLocator hands out. The interface a service implements besides this one
 * picks the store ServiceLocator keeps it in.
 */
public interface ServiceInstance {
}
