/*
 * Dagger factory that builds AppSetupController instances from an injected AppSetupState provider.
 * create wraps a provider in a factory, and newInstance is the direct constructor path usable
 * without a provider. get combines the two by asking the provider for a state before constructing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory with no scope. Each get creates a new AppSetupController from the
 * AppSetupState the provider returns.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppSetupControllerFactory implements Factory<AppSetupController> {
    public final Provider<AppSetupState> provider;

    public AppSetupControllerFactory(Provider<AppSetupState> setupSettingsProvider) {
        this.provider = setupSettingsProvider;
    }

    public static AppSetupControllerFactory create(Provider<AppSetupState> setupSettingsProvider) {
        return new AppSetupControllerFactory(setupSettingsProvider);
    }

    public static AppSetupController newInstance(AppSetupState setupSettings) {
        return new AppSetupController(setupSettings);
    }

    @Override
    public AppSetupController get() {
        // The provider is queried on every call, so whether controllers share one state depends on
        // the provider's own binding.
        return newInstance(this.provider.get());
    }
}
