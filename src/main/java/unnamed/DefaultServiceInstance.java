package unnamed;

/**
 * The service instance that DefaultInstanceHolder holds until another is set; it does nothing.
 */
public final class DefaultServiceInstance implements ServiceInstance {
    public DefaultServiceInstance(Object marker) {
    }
}
