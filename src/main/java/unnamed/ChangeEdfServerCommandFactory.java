/*
 * Dagger factory that makes a ChangeEdfServerCommand. get() takes a Settings2 from the provider
 * and passes it to newInstance(), which calls the command's constructor. create() only wraps the
 * provider.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChangeEdfServerCommandFactory implements Factory<ChangeEdfServerCommand> {
    public final Provider<Settings2> settingsProvider;

    public ChangeEdfServerCommandFactory(Provider<Settings2> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static ChangeEdfServerCommandFactory create(Provider<Settings2> settingsProvider) {
        return new ChangeEdfServerCommandFactory(settingsProvider);
    }

    public static ChangeEdfServerCommand newInstance(Settings2 settings) {
        return new ChangeEdfServerCommand(settings);
    }

    @Override
    public ChangeEdfServerCommand get() {
        // The scope metadata is empty and no instance is kept, so each get() builds a new command.
        return newInstance(this.settingsProvider.get());
    }
}
