/*
 * Dagger factory that builds a NetworkMonitor from four injected providers: content resolver,
 * connectivity manager, network status and connection policy. On each get it resolves every
 * provider, casts each value to the type provide expects, and passes them on in that order. The
 * static provide is a plain constructor call for callers that already hold the four values.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMonitorFactory implements dagger.internal.Factory<NetworkMonitor> {
   public final javax.inject.Provider resolverProvider;
   public final javax.inject.Provider connectivityProvider;
   public final javax.inject.Provider statusProvider;
   public final javax.inject.Provider policyProvider;
   public NetworkMonitorFactory(javax.inject.Provider resolverProvider, javax.inject.Provider connectivityProvider, javax.inject.Provider statusProvider, javax.inject.Provider policyProvider) {
      super();
      this.resolverProvider = resolverProvider;
      this.connectivityProvider = connectivityProvider;
      this.statusProvider = statusProvider;
      this.policyProvider = policyProvider;
   }

   public static NetworkMonitorFactory create(javax.inject.Provider resolverProvider, javax.inject.Provider connectivityProvider, javax.inject.Provider statusProvider, javax.inject.Provider policyProvider) {
      return new NetworkMonitorFactory(resolverProvider, connectivityProvider, statusProvider, policyProvider);
   }

   public static NetworkMonitor provide(ContentResolver resolver, ConnectivityManager connectivityManager, NetworkStatus status, ConnectionPolicy policy) {
      return new NetworkMonitor(resolver, connectivityManager, status, policy);
   }

   @Override
   public NetworkMonitor get() {
      // The casts depend on each provider yielding the matching type. Nothing is cached here, so
      // every get builds a new monitor from freshly resolved values.
      return provide((ContentResolver) this.resolverProvider.get(), (ConnectivityManager) this.connectivityProvider.get(), (NetworkStatus) this.statusProvider.get(), (ConnectionPolicy) this.policyProvider.get());
   }
}
