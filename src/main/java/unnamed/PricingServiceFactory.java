/*
 * Dagger factory that builds a PricingService from two providers, one for settings and one for the
 * price catalog. Each get resolves both providers, casts their values, and passes them to provide,
 * which calls the constructor.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PricingServiceFactory implements Factory<PricingService> {
   public final Provider firstProvider;
   public final Provider secondProvider;
   public PricingServiceFactory(Provider firstProvider, Provider secondProvider) {
      super();
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static PricingServiceFactory create(Provider firstProvider, Provider secondProvider) {
      return new PricingServiceFactory(firstProvider, secondProvider);
   }

   public static PricingService provide(Settings2 settings, PriceCatalog catalog) {
      return new PricingService(settings, catalog);
   }

   @Override
   public PricingService get() {
      // The first provider must yield Settings2 and the second a PriceCatalog, or the casts fail.
      return provide((Settings2) this.firstProvider.get(), (PriceCatalog) this.secondProvider.get());
   }
}
