/*
 * Dagger factory for the device-model String bound under the DeviceModel qualifier. get delegates
 * to the module through provideDeviceModel, which wraps the result in checkNotNullFromProvides so
 * a null from the module fails at provision instead of reaching injected code.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.quanorix.core.annotation.api.qualifier.DeviceModel")
@DaggerGenerated
public final class DeviceModelProvider implements Factory<String> {
    public final DeviceModelModule module;

    public DeviceModelProvider(DeviceModelModule module) {
        this.module = module;
    }


    @Override
    public String get() {
        // Calls the module again on every get; nothing is cached here.
        return provideDeviceModel(module);
    }
    public static DeviceModelProvider create(DeviceModelModule module) {
        return new DeviceModelProvider(module);
    }
    public static String provideDeviceModel(DeviceModelModule instance) {
        return (String) Preconditions.checkNotNullFromProvides(instance.provideDeviceModel());
    }
}
