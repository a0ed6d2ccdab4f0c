/*
 * Provision methods for quarantine: the repository and manager interfaces are bound to their
 * implementations, and createDataStore builds the persisted settings store.
 */
package unnamed;

import android.content.Context;

public final class QuarantineModule {
   public final QuarantineRepository provideRepository(QuarantineRepositoryImpl implementation) {
      Intrinsics.f(implementation, "implementation");
      return implementation;
   }

   public final QuarantineManager provideManager(QuarantineManagerImpl implementation) {
      Intrinsics.f(implementation, "implementation");
      return implementation;
   }

   public final SettingsStore createDataStore(QuarantineSettingsStore.Factory factory) {
      Intrinsics.f(factory, "factory");
      QuarantinePersistentData defaultData = new QuarantinePersistentData(null, 1, null);
      Context context = factory.getContext();
      JsonCodec.DEFAULT.getModule();
      DataSerializer serializer = QuarantinePersistentData.Companion.serializer();
      StoreSerializer storeSerializer = new StoreSerializer(defaultData, serializer);
      // The store keeps its data under the name "quarantine_data" in the factory's context,
      // encoded through QuarantinePersistentData's serializer wrapped with defaultData.
      PersistentStore store = new PersistentStoreBuilder(context, "quarantine_data", storeSerializer).build();
      // The same defaultData object goes to both the StoreSerializer and the settings store.
      return new QuarantineSettingsStore(defaultData, store);
   }
}
