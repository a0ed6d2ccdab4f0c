/*
 * Builds a CredentialRepository from a Settings2 and a DeviceInfo taken from two injected
 * providers. create() only stores the providers, and get() resolves both and passes them to
 * newInstance(), which calls the constructor directly.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger factory for CredentialRepository. Unscoped and unqualified, so get() builds a new one on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivationServiceFactory implements Factory<CredentialRepository> {
    /**
     * get() reads the providers by position, whatever their names say: this one must yield a
     * Settings2 and the next a DeviceInfo, or the casts in get() throw ClassCastException.
     */
    public final Provider clientProvider;
    public final Provider helperProvider;

    public ActivationServiceFactory(Provider provider, Provider provider2) {
        this.clientProvider = provider;
        this.helperProvider = provider2;
    }

    public static ActivationServiceFactory create(Provider provider, Provider provider2) {
        return new ActivationServiceFactory(provider, provider2);
    }

    public static CredentialRepository newInstance(Settings2 settings2, DeviceInfo deviceInfo) {
        return new CredentialRepository(settings2, deviceInfo);
    }

    @Override
    public CredentialRepository get() {
        return newInstance((Settings2) this.clientProvider.get(), (DeviceInfo) this.helperProvider.get());
    }
}
