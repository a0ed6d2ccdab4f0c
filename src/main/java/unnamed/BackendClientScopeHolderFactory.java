/*
 * Dagger factory for BackendClientScopeHolder that only stores the given provider. Each get()
 * takes a BackendClientScope from the provider and wraps it in a new holder through newInstance,
 * which can also be called directly with a scope.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BackendClientScopeHolderFactory implements Factory<BackendClientScopeHolder> {
    public final Provider backendClientScopeProvider;

    public BackendClientScopeHolderFactory(Provider provider) {
        this.backendClientScopeProvider = provider;
    }

    public static BackendClientScopeHolderFactory create(Provider provider) {
        return new BackendClientScopeHolderFactory(provider);
    }

    public static BackendClientScopeHolder newInstance(BackendClientScope backendClientScope) {
        return new BackendClientScopeHolder(backendClientScope);
    }

    @Override
    public BackendClientScopeHolder get() {
        // The raw Provider's value is cast here, so a value of another type fails at this call.
        return newInstance((BackendClientScope) this.backendClientScopeProvider.get());
    }
}
