/*
 * Builds an Injector from a BrowserPackage supplied by the caller plus three arguments pulled from
 * providers on each createFor call. The providers are fixed at construction through create or the
 * constructor, while newInstance takes all four values directly.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProviderFactory3 {
    /**
     * Order matters: createFor casts the first provider's value to DeviceType, the second to
     * ConfigRepository and the third to AccessibilityEventDispatcher, so swapped providers fail
     * with ClassCastException.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ProviderFactory3(Provider provider, Provider provider2, Provider provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static ProviderFactory3 create(Provider provider, Provider provider2, Provider provider3) {
        return new ProviderFactory3(provider, provider2, provider3);
    }

    public static Injector newInstance(BrowserPackage browserPackage, DeviceInfo.DeviceType deviceType, ConfigRepository configRepository, AccessibilityEventDispatcher accessibilityEventDispatcher) {
        return new Injector(browserPackage, deviceType, configRepository, accessibilityEventDispatcher);
    }

    public Injector createFor(BrowserPackage browserPackage) {
        // Each call fetches from all three providers again, so unscoped bindings give each
        // Injector its own objects.
        return newInstance(browserPackage, (DeviceInfo.DeviceType) this.firstProvider.get(), (ConfigRepository) this.secondProvider.get(), (AccessibilityEventDispatcher) this.thirdProvider.get());
    }
}
