package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata({"javax.inject.Singleton"})
@QualifierMetadata
@DaggerGenerated
public final class SettingsUsernameServiceFactory implements vy2<SettingsUsernameService> {
    public final ob7 appStateRepositoryProvider;

    public SettingsUsernameServiceFactory(ob7 provider) {
        this.appStateRepositoryProvider = provider;
    }

    public static SettingsUsernameServiceFactory create(ob7 provider) {
        return new SettingsUsernameServiceFactory(provider);
    }

    public static SettingsUsernameService newInstance(SettingsUsernameController settingsUsernameController) {
        return new SettingsUsernameService(settingsUsernameController);
    }

    @Override
    public SettingsUsernameService get() {
        // Despite its name, this provider must yield a SettingsUsernameController, otherwise the
        // cast throws.
        return newInstance((SettingsUsernameController) this.appStateRepositoryProvider.get());
    }
}
