/*
 * Dagger factory for DeviceStore that pulls a Settings2 and a RemoteConfigController from its
 * providers and passes both to the DeviceStore constructor.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata; get() itself builds a new DeviceStore on every
 * call, so any caching happens outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceStoreFactory implements Factory<DeviceStore> {
  public final Provider<Settings2> storeProvider;

  public final Provider<RemoteConfigController> schedulerProvider;

  public DeviceStoreFactory(Provider<Settings2> storeProvider,
      Provider<RemoteConfigController> schedulerProvider) {
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeviceStore get() {
    // Providers are called store first, then scheduler, as Java evaluates arguments left to right.
    return newInstance(storeProvider.get(), schedulerProvider.get());
  }

  public static DeviceStoreFactory create(Provider<Settings2> storeProvider,
      Provider<RemoteConfigController> schedulerProvider) {
    return new DeviceStoreFactory(storeProvider, schedulerProvider);
  }

  public static DeviceStore newInstance(Settings2 store, RemoteConfigController scheduler) {
    return new DeviceStore(store, scheduler);
  }
}
