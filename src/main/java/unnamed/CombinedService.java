package unnamed;

/**
 * The services of a source, kept in a store, under their settings.
 */
public class CombinedService {
    public final ServiceSource source;
    public final ServiceStore store;
    public final ServiceSettings settings;

    public CombinedService(ServiceSource source, ServiceStore store, ServiceSettings settings) {
        this.source = source;
        this.store = store;
        this.settings = settings;
    }
}
