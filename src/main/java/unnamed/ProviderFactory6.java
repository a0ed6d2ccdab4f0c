package unnamed;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderFactory6 implements Factory<ChangeEdfServerCommand> {
    public final Provider<Settings2> settingsProvider;

    public ProviderFactory6(Provider<Settings2> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static ProviderFactory6 create(Provider<Settings2> settingsProvider) {
        return new ProviderFactory6(settingsProvider);
    }

    public static ChangeEdfServerCommand newInstance(Settings2 settings) {
        return new ChangeEdfServerCommand(settings);
    }

    @Override
    public ChangeEdfServerCommand get() {
        return newInstance(this.settingsProvider.get());
    }
}
