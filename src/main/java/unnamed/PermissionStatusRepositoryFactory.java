/*
 * Dagger factory that builds a new PermissionStatusRepository from an AppStateStore and a
 * PermissionMapperFunction. get() resolves both providers on each call and passes them to
 * newInstance, so two calls yield two repositories. The static create and newInstance methods
 * allow construction without an instance of this factory.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionStatusRepositoryFactory implements Factory<PermissionStatusRepository> {
    public final Provider appStateRepositoryProvider;
    public final Provider permissionMapperFunctionProvider;

    public PermissionStatusRepositoryFactory(Provider provider, Provider provider2) {
        this.appStateRepositoryProvider = provider;
        this.permissionMapperFunctionProvider = provider2;
    }

    public static PermissionStatusRepositoryFactory create(Provider provider, Provider provider2) {
        return new PermissionStatusRepositoryFactory(provider, provider2);
    }

    public static PermissionStatusRepository newInstance(AppStateStore appStateRepository, PermissionMapperFunction permissionMapperFunction) {
        return new PermissionStatusRepository(appStateRepository, permissionMapperFunction);
    }

    @Override
    public PermissionStatusRepository get() {
        // The providers are resolved in constructor-parameter order and cast to the types
        // PermissionStatusRepository expects.
        return newInstance(
                (AppStateStore) this.appStateRepositoryProvider.get(),
                (PermissionMapperFunction) this.permissionMapperFunctionProvider.get());
    }
}
