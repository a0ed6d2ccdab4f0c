/*
 * Dagger factory for WifiConnectionMonitor. get() resolves a WifiManager and a ConnectivityManager
 * from their providers and passes both to newInstance. The static create and newInstance methods
 * let callers build the factory or the monitor without an instance.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WifiConnectivityFactory implements Factory<WifiConnectionMonitor> {
  public final Provider<WifiManager> wifiManagerProvider;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public WifiConnectivityFactory(Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public WifiConnectionMonitor get() {
    // The scope metadata is empty, so every call builds a new monitor and asks both providers
    // again, WiFi manager first.
    return newInstance(wifiManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static WifiConnectivityFactory create(Provider<WifiManager> wifiManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new WifiConnectivityFactory(wifiManagerProvider, connectivityManagerProvider);
  }

  /**
   * Builds the monitor directly from managers the caller already holds, without going through
   * providers.
   */
  public static WifiConnectionMonitor newInstance(WifiManager wifiManager, ConnectivityManager connectivityManager) {
    return new WifiConnectionMonitor(wifiManager, connectivityManager);
  }
}
