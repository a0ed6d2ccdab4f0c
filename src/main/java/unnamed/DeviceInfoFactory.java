/*
 * Dagger factory that creates a new DeviceInfoAdapter on every get(), wrapping the DeviceInfo
 * taken from the provider at that moment; the factory itself caches nothing.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoFactory implements Factory<DeviceInfoAdapter> {
    public final Provider deviceInfoProvider;

    public DeviceInfoFactory(Provider deviceInfo) {
        this.deviceInfoProvider = deviceInfo;
    }

    public static DeviceInfoFactory create(Provider deviceInfo) {
        return new DeviceInfoFactory(deviceInfo);
    }

    public static DeviceInfoAdapter newInstance(DeviceInfo deviceInfo) {
        return new DeviceInfoAdapter(deviceInfo);
    }

    @Override
    public DeviceInfoAdapter get() {
        // The provider is raw, so its result is cast to DeviceInfo; any other type fails with
        // ClassCastException.
        return newInstance((DeviceInfo) this.deviceInfoProvider.get());
    }
}
