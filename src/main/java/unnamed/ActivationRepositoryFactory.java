/*
 * Dagger factory whose get() builds a CreateAccountViewModel from the Navigator2 supplied by its
 * single provider.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for CreateAccountViewModel. No scope is set, so each get() builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivationRepositoryFactory implements Factory<CreateAccountViewModel> {
    /**
     * This is a raw Provider whose value is cast to Navigator2 on every get(), so binding another
     * type fails there with ClassCastException.
     */
    public final Provider repositoryProvider;

    public ActivationRepositoryFactory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ActivationRepositoryFactory create(Provider provider) {
        return new ActivationRepositoryFactory(provider);
    }

    /**
     * Static entry that builds the view model from an already resolved Navigator2, without going
     * through the provider.
     */
    public static CreateAccountViewModel newInstance(Navigator2 navigator2) {
        return new CreateAccountViewModel(navigator2);
    }

    @Override
    public CreateAccountViewModel get() {
        return newInstance((Navigator2) this.repositoryProvider.get());
    }
}
