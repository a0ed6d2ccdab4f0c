/*
 * Dagger factory for the settings store: get casts the value of contextProvider to
 * DataStores.Config and passes it to the module's provideStore. The Singleton scope metadata
 * applies to the component; this class caches nothing, so each call to get calls provideStore
 * again.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SettingsProviderFactory
   implements Factory<SettingsStore<StoredEntries>> {
   public final SettingsModule moduleProvider;
   public final Provider contextProvider;

   public SettingsProviderFactory(SettingsModule moduleProvider, Provider contextProvider) {
      this.moduleProvider = moduleProvider;
      this.contextProvider = contextProvider;
   }

   public static SettingsProviderFactory create(SettingsModule module, Provider contextProvider) {
      return new SettingsProviderFactory(module, contextProvider);
   }

   public static SettingsStore provideSettings(SettingsModule module, DataStores.Config config) {
      // A null from provideStore is rejected here with an exception rather than returned.
      return (SettingsStore)Preconditions.checkNotNullFromProvides(module.provideStore(config));
   }

   @Override
   public SettingsStore get() {
      return provideSettings(this.moduleProvider, (DataStores.Config)this.contextProvider.get());
   }
}
