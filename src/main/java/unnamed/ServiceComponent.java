package unnamed;

/**
 * The dependency-injection component that provides the browser configuration services;
 * ServiceLocator gets it through its ComponentEntryPoint.
 */
public interface ServiceComponent {
    ServiceInstance getService(Class type);
}
