/*
 * Dagger factory for an InfoProvider of ProductInfo: get asks each of five providers for device
 * info, localizations, product codes, a version name and settings, and passes them with the module
 * to newInstance, which calls the module's createProductInfoProvider. Nothing is cached, so every
 * get call queries the providers and the module again. The module's result goes through
 * Preconditions2.checkNotNullFromProvides before it is returned.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.BuildVersionName")
@DaggerGenerated
public final class BuildVersionNameFactory implements Factory<InfoProvider<ProductInfo>> {
    /**
     * Module whose createProductInfoProvider does the actual building; the factory only gathers
     * its inputs.
     */
    public final ClientInfoFactory module;

    public final Provider deviceInfoProvider;

    public final Provider localizationsProvider;

    public final Provider productCodesProvider;

    public final Provider versionNameProvider;

    public final Provider settingsProvider;

    public BuildVersionNameFactory(ClientInfoFactory module, Provider deviceInfoProvider,
                                   Provider localizationsProvider, Provider productCodesProvider,
                                   Provider versionNameProvider, Provider settingsProvider) {
        this.module = module;
        this.deviceInfoProvider = deviceInfoProvider;
        this.localizationsProvider = localizationsProvider;
        this.productCodesProvider = productCodesProvider;
        this.versionNameProvider = versionNameProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public InfoProvider get() {
        // The providers are raw, so each value is cast to the parameter type; a provider supplying
        // the wrong type fails here with ClassCastException.
        return newInstance(module, (DeviceInfo) deviceInfoProvider.get(), (Localizations) localizationsProvider.get(), (ProductCodes) productCodesProvider.get(), (String) versionNameProvider.get(), (Settings2) settingsProvider.get());
    }

    /**
     * Only stores the providers; nothing is fetched until get is called.
     */
    public static BuildVersionNameFactory create(ClientInfoFactory module,
                                                 Provider deviceInfoProvider,
                                                 Provider localizationsProvider,
                                                 Provider productCodesProvider,
                                                 Provider versionNameProvider,
                                                 Provider settingsProvider) {
        return new BuildVersionNameFactory(module, deviceInfoProvider, localizationsProvider, productCodesProvider, versionNameProvider, settingsProvider);
    }

    /**
     * Can also be called directly with ready values, skipping the providers.
     */
    public static InfoProvider newInstance(ClientInfoFactory instance,
                                           DeviceInfo deviceInfo, Localizations localizations,
                                           ProductCodes productCodes, String versionName,
                                           Settings2 settings) {
        return (InfoProvider) Preconditions2.checkNotNullFromProvides(instance.createProductInfoProvider(deviceInfo, localizations, productCodes, versionName, settings));
    }
}
