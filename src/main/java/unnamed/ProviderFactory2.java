package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderFactory2 implements Factory<BackendClientScopeHolder> {
    public final Provider backendClientScopeProvider;

    public ProviderFactory2(Provider provider) {
        this.backendClientScopeProvider = provider;
    }

    public static ProviderFactory2 create(Provider provider) {
        return new ProviderFactory2(provider);
    }

    public static BackendClientScopeHolder newInstance(BackendClientScope backendClientScope) {
        return new BackendClientScopeHolder(backendClientScope);
    }

    @Override
    public BackendClientScopeHolder get() {
        return newInstance((BackendClientScope) this.backendClientScopeProvider.get());
    }
}
