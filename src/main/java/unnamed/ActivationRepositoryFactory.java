package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ActivationService. No scope is set, so each get() builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivationRepositoryFactory implements Factory<ActivationService> {
    public final Provider repositoryProvider;

    public ActivationRepositoryFactory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ActivationRepositoryFactory create(Provider provider) {
        return new ActivationRepositoryFactory(provider);
    }

    public static ActivationService newInstance(Navigator2 navigator2) {
        return new ActivationService(navigator2);
    }

    @Override
    public ActivationService get() {
        // The provider must yield a Navigator2; any other type fails the cast.
        return newInstance((Navigator2) this.repositoryProvider.get());
    }
}
