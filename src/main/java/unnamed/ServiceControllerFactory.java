/*
 * Dagger factory that builds a ServiceController from five dependencies, each held as a Provider.
 * get resolves every provider at call time and passes the results to newInstance in the order
 * event hub, preference store, events, bridge and status; newInstance runs the ServiceController
 * constructor. No scope is declared and this class caches nothing, so each call to get yields a
 * new controller.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceControllerFactory
   implements Factory<ServiceController> {
   public final Provider eventHubProvider;
   public final Provider preferenceStoreProvider;
   public final Provider charonEventsProvider;
   public final Provider charonBridgeProvider;
   public final Provider charonStatusProvider;

   public ServiceControllerFactory(Provider eventHubProvider, Provider preferenceStoreProvider, Provider charonEventsProvider, Provider charonBridgeProvider, Provider charonStatusProvider) {
      this.eventHubProvider = eventHubProvider;
      this.preferenceStoreProvider = preferenceStoreProvider;
      this.charonEventsProvider = charonEventsProvider;
      this.charonBridgeProvider = charonBridgeProvider;
      this.charonStatusProvider = charonStatusProvider;
   }

   /**
    * create only stores the providers; none of them is resolved until get is called.
    */
   public static ServiceControllerFactory create(Provider eventHubProvider, Provider preferenceStoreProvider, Provider charonEventsProvider, Provider charonBridgeProvider, Provider charonStatusProvider) {
      return new ServiceControllerFactory(eventHubProvider, preferenceStoreProvider, charonEventsProvider, charonBridgeProvider, charonStatusProvider);
   }

   public static ServiceController newInstance(EventHub eventHub, PreferenceStore preferenceStore, CharonEvents charonEvents, CharonBridge charonBridge, CharonStatus charonStatus) {
      return new ServiceController(eventHub, preferenceStore, charonEvents, charonBridge, charonStatus);
   }

   @Override
   public ServiceController get() {
      // The casts follow the constructor's parameter types, so a provider that yields another type
      // fails here with a ClassCastException.
      return newInstance((EventHub)this.eventHubProvider.get(), (PreferenceStore)this.preferenceStoreProvider.get(), (CharonEvents)this.charonEventsProvider.get(), (CharonBridge)this.charonBridgeProvider.get(), (CharonStatus)this.charonStatusProvider.get());
   }
}
