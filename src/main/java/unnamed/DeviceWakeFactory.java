package unnamed;

import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceWakeFactory implements ProviderFactory<DeviceWake> {
    public final ContextProvider first;
    public final ContextProvider second;
    public final ContextProvider third;

    public DeviceWakeFactory(ContextProvider first, ContextProvider second, ContextProvider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public DeviceWake get() {
        return newInstance((OsBuildVersion) first.get(), (PowerManager) second.get(), (AppInfo) third.get());
    }

    public static DeviceWakeFactory create(ContextProvider first, ContextProvider second, ContextProvider third) { return new DeviceWakeFactory(first, second, third); }

    public static DeviceWake newInstance(OsBuildVersion osBuildVersion, PowerManager powerManagerService, AppInfo versionInfo) {
        return new DeviceWake(osBuildVersion, powerManagerService, versionInfo);
    }
}
