package unnamed;

/** A service's delegate, repository and options, as ServiceBundleFactory makes them; no file calls a member of it. */
public class ServiceBundle {
    public final ServiceDelegate delegate;
    public final ServiceRepository repository;
    public final ServiceOptions options;

    public ServiceBundle(ServiceDelegate delegate, ServiceRepository repository, ServiceOptions options) {
        this.delegate = delegate;
        this.repository = repository;
        this.options = options;
    }
}
