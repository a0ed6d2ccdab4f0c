package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory with no scope. Each get creates a new AppSetupController from the
 * SetupSettings the provider returns.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppSetupControllerFactory implements Factory<AppSetupController> {
    public final ContextProvider provider;

    public AppSetupControllerFactory(ContextProvider setupSettingsProvider) {
        this.provider = setupSettingsProvider;
    }

    public static AppSetupControllerFactory create(ContextProvider setupSettingsProvider) {
        return new AppSetupControllerFactory(setupSettingsProvider);
    }

    public static AppSetupController newInstance(SetupSettings setupSettings) {
        return new AppSetupController(setupSettings);
    }

    @Override
    public AppSetupController get() {
        return newInstance((SetupSettings)this.provider.get());
    }
}
