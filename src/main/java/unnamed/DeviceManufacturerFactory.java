/*
 * Supplies a TvNameProvider under the qualifier recorded in QualifierMetadata, built from a String
 * and a SettingsUsernameController taken from two providers. It is unscoped, so each get()
 * resolves both providers again and returns a new instance.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"com.quanorix.core.annotation.api.qualifier.DeviceManufacturer"})
@DaggerGenerated
public final class DeviceManufacturerFactory implements Factory<TvNameProvider> {
    // Must supply a String, and the next provider a SettingsUsernameController. get() casts them
    // by position, so swapping the arguments to create() fails with ClassCastException.
    public final Provider nameProvider;
    public final Provider settingsUsernameControllerProvider;

    public DeviceManufacturerFactory(Provider provider, Provider provider2) {
        this.nameProvider = provider;
        this.settingsUsernameControllerProvider = provider2;
    }

    public static DeviceManufacturerFactory create(Provider provider, Provider provider2) {
        return new DeviceManufacturerFactory(provider, provider2);
    }

    public static TvNameProvider newInstance(String str, SettingsUsernameController settingsUsernameController) {
        return new TvNameProvider(str, settingsUsernameController);
    }

    @Override
    public TvNameProvider get() {
        return newInstance((String) this.nameProvider.get(), (SettingsUsernameController) this.settingsUsernameControllerProvider.get());
    }
}
