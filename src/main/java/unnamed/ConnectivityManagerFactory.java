/*
 * Dagger factory that builds a ConnectivityObserver around the ConnectivityManager taken from its
 * provider. get asks the provider on every call and passes the result to newInstance, which makes
 * a new observer. The singleton scope is recorded only as metadata, and this class keeps no
 * instance itself.
 */
package unnamed;

import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityManagerFactory implements Factory<ConnectivityObserver> {
  public final Provider connectivityManagerProvider;

  public ConnectivityManagerFactory(Provider connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityObserver get() {
    // The provider is raw, so the cast fails with ClassCastException if it yields anything but a
    // ConnectivityManager.
    return newInstance((ConnectivityManager) connectivityManagerProvider.get());
  }

  public static ConnectivityManagerFactory create(Provider connectivityManagerProvider) {
    return new ConnectivityManagerFactory(connectivityManagerProvider);
  }

  public static ConnectivityObserver newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityObserver(connectivityManager);
  }
}
