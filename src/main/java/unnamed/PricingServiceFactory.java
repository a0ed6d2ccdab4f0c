package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PricingServiceFactory implements vy2<PricingService> {
   /**
    * The first provider supplies Settings2 and the second PriceCatalog; this order must match
    * provide's parameters.
    */
   public final ob7 firstProvider;
   public final ob7 secondProvider;
   public PricingServiceFactory(ob7 firstProvider, ob7 secondProvider) {
      super();
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static PricingServiceFactory create(ob7 firstProvider, ob7 secondProvider) {
      return new PricingServiceFactory(firstProvider, secondProvider);
   }

   public static PricingService provide(Settings2 settings, PriceCatalog catalog) {
      return new PricingService(settings, catalog);
   }

   @Override
   public PricingService get() {
      // Each get reads both providers and builds a new PricingService; nothing is cached.
      return provide((Settings2) this.firstProvider.get(), (PriceCatalog) this.secondProvider.get());
   }
}
