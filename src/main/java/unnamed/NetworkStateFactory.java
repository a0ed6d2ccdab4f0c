/*
 * Dagger factory for NetworkState that takes a ConnectivityManager and a WifiManager from its
 * providers and hands both to the NetworkState constructor.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkStateFactory implements Factory<NetworkState> {
  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<WifiManager> wifiManagerProvider;

  public NetworkStateFactory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public NetworkState get() {
    // Both providers are queried on every get(), so each NetworkState is new and holds whatever
    // managers the providers return at that moment; connectivity is fetched before Wi-Fi.
    return newInstance(connectivityManagerProvider.get(), wifiManagerProvider.get());
  }

  public static NetworkStateFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    return new NetworkStateFactory(connectivityManagerProvider, wifiManagerProvider);
  }

  public static NetworkState newInstance(ConnectivityManager connectivityManager,
      WifiManager wifiManager) {
    return new NetworkState(connectivityManager, wifiManager);
  }
}
