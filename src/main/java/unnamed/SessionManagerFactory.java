/*
 * Dagger factory that builds a new LicenseProvider on every get(), from a LicenseViewModel and a
 * PreferenceStore read from its two providers.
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
public final class SessionManagerFactory implements Factory<LicenseProvider> {
    /**
     * Despite its name, this provider must supply a LicenseViewModel, and settingsProvider must
     * supply a PreferenceStore; otherwise get() fails on the cast.
     */
    public final Provider contextProvider;
    public final Provider settingsProvider;

    public SessionManagerFactory(Provider contextProvider, Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SessionManagerFactory create(Provider contextProvider, Provider settingsProvider) {
        return new SessionManagerFactory(contextProvider, settingsProvider);
    }

    public static LicenseProvider newInstance(LicenseViewModel licenseViewModel, PreferenceStore preferenceStore) {
        return new LicenseProvider(licenseViewModel, preferenceStore);
    }

    @Override
    public LicenseProvider get() {
        // The view model provider is queried before the preference store provider, once each per
        // call.
        return newInstance((LicenseViewModel) this.contextProvider.get(), (PreferenceStore) this.settingsProvider.get());
    }
}
