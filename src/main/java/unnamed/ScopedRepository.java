package unnamed;

/**
 * A repository over a data source, within the features' scope and on the dispatchers that the
 * Dagger graph gives it (ScopedRepositoryFactory).
 */
public class ScopedRepository {
    public final ScopedDataSource dataSource;
    public final FeatureScopeManager featureScopeManager;
    public final DispatcherHolder dispatcherHolder;

    public ScopedRepository(ScopedDataSource dataSource, FeatureScopeManager featureScopeManager, DispatcherHolder dispatcherHolder) {
        this.dataSource = dataSource;
        this.featureScopeManager = featureScopeManager;
        this.dispatcherHolder = dispatcherHolder;
    }
}
