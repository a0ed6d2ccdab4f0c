package unnamed;

/**
 * A service that the dependency-injection component provides; ServiceLocator asks the
 * ServiceComponent for it.
 */
public interface ConfigurationsProvider extends ServiceInstance {
}
