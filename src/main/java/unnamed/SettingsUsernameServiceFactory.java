/*
 * Dagger factory that builds a SettingsUsernameService from a SettingsUsernameController. The
 * Singleton in the scope metadata is applied by the component; this factory itself makes a new
 * service on every get().
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SettingsUsernameServiceFactory implements Factory<SettingsUsernameService> {
    public final Provider appStateRepositoryProvider;

    public SettingsUsernameServiceFactory(Provider provider) {
        this.appStateRepositoryProvider = provider;
    }

    public static SettingsUsernameServiceFactory create(Provider provider) {
        return new SettingsUsernameServiceFactory(provider);
    }

    public static SettingsUsernameService newInstance(SettingsUsernameController settingsUsernameController) {
        return new SettingsUsernameService(settingsUsernameController);
    }

    @Override
    public SettingsUsernameService get() {
        // The provider's value is cast to SettingsUsernameController before it is handed to
        // newInstance.
        return newInstance((SettingsUsernameController) this.appStateRepositoryProvider.get());
    }
}
