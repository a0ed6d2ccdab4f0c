/*
 * Dagger factory for ScopedRepository, combining a ScopedDataSource, a FeatureScopeManager and a
 * DispatcherHolder supplied by three providers.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScopedRepositoryFactory implements Factory<ScopedRepository> {
    public final Provider<ScopedDataSource> dataSourceProvider;
    public final Provider<FeatureScopeManager> featureScopeManagerProvider;
    public final Provider<DispatcherHolder> dispatcherHolderProvider;

    public ScopedRepositoryFactory(Provider<ScopedDataSource> dataSourceProvider, Provider<FeatureScopeManager> featureScopeManagerProvider, Provider<DispatcherHolder> dispatcherHolderProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.featureScopeManagerProvider = featureScopeManagerProvider;
        this.dispatcherHolderProvider = dispatcherHolderProvider;
    }

    @Override
    public ScopedRepository get() {
        // Each call pulls one value from every provider, data source first, then feature scope
        // manager, then dispatcher holder, and constructs a fresh repository; the casts only
        // restate the providers' generic types.
        return newInstance((ScopedDataSource) dataSourceProvider.get(), (FeatureScopeManager) featureScopeManagerProvider.get(), (DispatcherHolder) dispatcherHolderProvider.get());
    }

    /**
     * create only wraps the providers; nothing is fetched until get() is called.
     */
    public static ScopedRepositoryFactory create(Provider<ScopedDataSource> dataSourceProvider, Provider<FeatureScopeManager> featureScopeManagerProvider, Provider<DispatcherHolder> dispatcherHolderProvider) {
        return new ScopedRepositoryFactory(dataSourceProvider, featureScopeManagerProvider, dispatcherHolderProvider);
    }

    public static ScopedRepository newInstance(ScopedDataSource dataSource, FeatureScopeManager featureScopeManager, DispatcherHolder dispatcherHolder) {
        return new ScopedRepository(dataSource, featureScopeManager, dispatcherHolder);
    }
}
