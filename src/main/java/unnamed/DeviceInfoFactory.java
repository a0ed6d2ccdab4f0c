package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated provider. Every get() wraps the provided DeviceInfo in a new DeviceInfoAdapter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoFactory implements vy2<DeviceInfoAdapter> {
    public final ob7 deviceInfoProvider;

    public DeviceInfoFactory(ob7 deviceInfo) {
        this.deviceInfoProvider = deviceInfo;
    }

    public static DeviceInfoFactory create(ob7 deviceInfo) {
        return new DeviceInfoFactory(deviceInfo);
    }

    public static DeviceInfoAdapter newInstance(DeviceInfo deviceInfo) {
        return new DeviceInfoAdapter(deviceInfo);
    }

    @Override
    public DeviceInfoAdapter get() {
        return newInstance((DeviceInfo) this.deviceInfoProvider.get());
    }
}
