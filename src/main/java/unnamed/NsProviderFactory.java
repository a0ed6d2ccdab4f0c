/*
 * Dagger factory that builds a new SettingsFormatter on every get call. It fetches the settings
 * object from the injected provider and casts it to Settings2.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NsProviderFactory implements Factory<SettingsFormatter> {
    public final Provider nsSettingsProvider;

    public NsProviderFactory(Provider provider) {
        this.nsSettingsProvider = provider;
    }

    @Override
    public SettingsFormatter get() {
        // No caching here: two get calls give two formatters, which share one Settings2 only if
        // the provider returns the same object.
        return newInstance((Settings2) this.nsSettingsProvider.get());
    }

    public static NsProviderFactory create(Provider provider) {
        return new NsProviderFactory(provider);
    }

    public static SettingsFormatter newInstance(Settings2 nsSettings) {
        return new SettingsFormatter(nsSettings);
    }
}
