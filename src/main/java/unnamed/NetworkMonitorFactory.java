package unnamed;

import android.content.ContentResolver;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMonitorFactory implements vy2<NetworkMonitor> {
   /**
    * Provider order must match provide's parameters: resolver, connectivity manager, status,
    * policy.
    */
   public final ob7 resolverProvider;
   public final ob7 connectivityProvider;
   public final ob7 statusProvider;
   public final ob7 policyProvider;
   public NetworkMonitorFactory(ob7 resolverProvider, ob7 connectivityProvider, ob7 statusProvider, ob7 policyProvider) {
      super();
      this.resolverProvider = resolverProvider;
      this.connectivityProvider = connectivityProvider;
      this.statusProvider = statusProvider;
      this.policyProvider = policyProvider;
   }

   public static NetworkMonitorFactory create(ob7 resolverProvider, ob7 connectivityProvider, ob7 statusProvider, ob7 policyProvider) {
      return new NetworkMonitorFactory(resolverProvider, connectivityProvider, statusProvider, policyProvider);
   }

   /**
    * Builds a monitor from already resolved values without touching any provider.
    */
   public static NetworkMonitor provide(ContentResolver resolver, ConnectivityManager connectivityManager, NetworkStatus status, ConnectionPolicy policy) {
      return new NetworkMonitor(resolver, connectivityManager, status, policy);
   }

   @Override
   public NetworkMonitor get() {
      // Each get reads all four providers and builds a new NetworkMonitor; nothing is cached.
      return provide((ContentResolver) this.resolverProvider.get(), (ConnectivityManager) this.connectivityProvider.get(), (NetworkStatus) this.statusProvider.get(), (ConnectionPolicy) this.policyProvider.get());
   }
}
