/*
 * Dagger factory that builds a new DeviceInfoCollector on each get(), reading its five
 * dependencies from the providers at that moment. The providers are untyped and get() casts each
 * result to the parameter type of newInstance. The field names do not match these types, so only
 * argument position decides which provider feeds which parameter.
 */
package unnamed;

import android.app.ActivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
    // A provider yielding another type fails with ClassCastException; e.g. networkStateProvider
    // must supply a RootUtils and deviceIdentityProvider a DeviceAdminManager.
    return newInstance((SubscriberIdentityModule) settingsReaderProvider.get(), (ExternalStorageProvider) storageInfoProvider.get(), (RootUtils) networkStateProvider.get(), (DeviceAdminManager) deviceIdentityProvider.get(), (ActivityManager) managerProvider.get());
  }

  /**
   * Wraps the constructor; each call makes a new factory.
   */
  public static DeviceInfoCollectorFactory create(Provider settingsReaderProvider,
      Provider storageInfoProvider, Provider networkStateProvider,
      Provider deviceIdentityProvider, Provider managerProvider) {
    return new DeviceInfoCollectorFactory(settingsReaderProvider, storageInfoProvider, networkStateProvider, deviceIdentityProvider, managerProvider);
  }

  /**
   * Builds directly from ready dependencies, without any providers.
   */
  public static DeviceInfoCollector newInstance(SubscriberIdentityModule settingsReader,
      ExternalStorageProvider storageInfo, RootUtils networkState, DeviceAdminManager deviceIdentity, ActivityManager manager) {
    return new DeviceInfoCollector(settingsReader, storageInfo, networkState, deviceIdentity, manager);
  }
}
