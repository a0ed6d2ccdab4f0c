/*
 * Creates a CountryManager from an AppInfoProvider and an ActivationRepository, both pulled from
 * their providers on each get, so every call builds a new manager. The static create and
 * newInstance let callers build the factory or a manager directly, and AppSetupModule.provideImpl
 * exposes such a manager as a CountryUpdater.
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
public final class SettingsFactory implements Factory<CountryManager> {
    public final Provider<AppInfoProvider> appInfoProvider;
    public final Provider<ActivationRepository> activationRepositoryProvider;

    public SettingsFactory(Provider<AppInfoProvider> appInfoProvider, Provider<ActivationRepository> activationRepositoryProvider) {
        this.appInfoProvider = appInfoProvider;
        this.activationRepositoryProvider = activationRepositoryProvider;
    }

    public static SettingsFactory create(Provider<AppInfoProvider> appInfoProvider, Provider<ActivationRepository> activationRepositoryProvider) {
        return new SettingsFactory(appInfoProvider, activationRepositoryProvider);
    }

    public static CountryManager newInstance(AppInfoProvider appInfo, ActivationRepository activationRepository) {
        return new CountryManager(appInfo, activationRepository);
    }

    @Override
    public CountryManager get() {
        return newInstance(this.appInfoProvider.get(), this.activationRepositoryProvider.get());
    }
}
