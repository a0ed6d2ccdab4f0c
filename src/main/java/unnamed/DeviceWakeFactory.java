/*
 * Dagger factory that builds a DeviceWake from three providers. get pulls one value from each
 * provider, casts the values to OsBuildVersion, PowerManager and AppInfo, and passes them to
 * newInstance, which constructs a new DeviceWake on every call.
 */
package unnamed;

import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceWakeFactory implements Factory<DeviceWake> {
    /**
     * The order is significant: first supplies OsBuildVersion, second PowerManager and third
     * AppInfo, and a provider of the wrong type fails with ClassCastException in get.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public DeviceWakeFactory(Provider first, Provider second, Provider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public DeviceWake get() {
        return newInstance((OsBuildVersion) first.get(), (PowerManager) second.get(), (AppInfo) third.get());
    }

    /**
     * Takes the providers in the same order as the constructor.
     */
    public static DeviceWakeFactory create(Provider first, Provider second, Provider third) { return new DeviceWakeFactory(first, second, third); }

    public static DeviceWake newInstance(OsBuildVersion osBuildVersion, PowerManager powerManagerService, AppInfo versionInfo) {
        return new DeviceWake(osBuildVersion, powerManagerService, versionInfo);
    }
}
