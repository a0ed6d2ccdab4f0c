package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified, so get() builds a new ActivationService on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivationServiceFactory implements Factory<ActivationService> {
    public final Provider clientProvider;
    public final Provider helperProvider;

    public ActivationServiceFactory(Provider provider, Provider provider2) {
        this.clientProvider = provider;
        this.helperProvider = provider2;
    }

    public static ActivationServiceFactory create(Provider provider, Provider provider2) {
        return new ActivationServiceFactory(provider, provider2);
    }

    public static ActivationService newInstance(Settings2 settings2, DeviceInfo deviceInfo) {
        return new ActivationService(settings2, deviceInfo);
    }

    @Override
    public ActivationService get() {
        // clientProvider must supply Settings2 and helperProvider must supply DeviceInfo, or the
        // casts fail.
        return newInstance((Settings2) this.clientProvider.get(), (DeviceInfo) this.helperProvider.get());
    }
}
