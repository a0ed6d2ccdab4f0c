/*
 * Dagger factory that builds a PermissionStateUseCase from two providers, the first supplying
 * GetPermissionState and the second PermissionStateStore; newInstance builds it from those values
 * directly.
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
public final class DualDependencyFactory implements Factory<PermissionStateUseCase> {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public DualDependencyFactory(Provider provider, Provider provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static DualDependencyFactory create(Provider provider, Provider provider2) {
        return new DualDependencyFactory(provider, provider2);
    }

    public static PermissionStateUseCase newInstance(GetPermissionState getPermissionState, PermissionStateStore stateStore) {
        return new PermissionStateUseCase(getPermissionState, stateStore);
    }

    @Override
    public PermissionStateUseCase get() {
        // Provider order matters: the first provider's result must be a GetPermissionState and the
        // second a PermissionStateStore, or the casts throw ClassCastException. Each call builds a
        // new use case.
        return newInstance((GetPermissionState) this.firstProvider.get(), (PermissionStateStore) this.secondProvider.get());
    }
}
