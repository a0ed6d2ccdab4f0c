package unnamed;

import android.app.ActivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoCollectorFactory implements Factory<DeviceInfoCollector> {
  public final Provider settingsReaderProvider;

  public final Provider storageInfoProvider;

  public final Provider networkStateProvider;

  public final Provider deviceIdentityProvider;

  public final Provider managerProvider;

  public DeviceInfoCollectorFactory(Provider settingsReaderProvider, Provider storageInfoProvider,
      Provider networkStateProvider, Provider deviceIdentityProvider,
      Provider managerProvider) {
    this.settingsReaderProvider = settingsReaderProvider;
    this.storageInfoProvider = storageInfoProvider;
    this.networkStateProvider = networkStateProvider;
    this.deviceIdentityProvider = deviceIdentityProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DeviceInfoCollector get() {
    return newInstance((SystemSettingsReader) settingsReaderProvider.get(), (DeviceStorageInfo) storageInfoProvider.get(), (NetworkStateProvider) networkStateProvider.get(), (DeviceIdentity) deviceIdentityProvider.get(), (ActivityManager) managerProvider.get());
  }

  public static DeviceInfoCollectorFactory create(Provider settingsReaderProvider,
      Provider storageInfoProvider, Provider networkStateProvider,
      Provider deviceIdentityProvider, Provider managerProvider) {
    return new DeviceInfoCollectorFactory(settingsReaderProvider, storageInfoProvider, networkStateProvider, deviceIdentityProvider, managerProvider);
  }

  public static DeviceInfoCollector newInstance(SystemSettingsReader settingsReader,
      DeviceStorageInfo storageInfo, NetworkStateProvider networkState, DeviceIdentity deviceIdentity, ActivityManager manager) {
    return new DeviceInfoCollector(settingsReader, storageInfo, networkState, deviceIdentity, manager);
  }
}
