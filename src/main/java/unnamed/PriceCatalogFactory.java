/*
 * Dagger factory that makes a PriceCatalog by passing a PriceSource from its provider to the
 * module's extractInfo(). provideService() runs the result through checkNotNullFromProvides, which
 * throws instead of letting null be injected.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class PriceCatalogFactory implements Factory<PriceCatalog> {
    /**
     * The module is held directly rather than through a provider, so every get() calls extractInfo
     * on this same object.
     */
    public final PrivilegeMapper module;
    public final Provider<PriceSource> provider;

    public PriceCatalogFactory(PrivilegeMapper module, Provider<PriceSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PriceCatalogFactory create(PrivilegeMapper module, Provider<PriceSource> provider) {
        return new PriceCatalogFactory(module, provider);
    }

    public static PriceCatalog provideService(PrivilegeMapper module, PriceSource record) {
        return (PriceCatalog) Preconditions.checkNotNullFromProvides(module.extractInfo(record));
    }

    @Override
    public PriceCatalog get() {
        return provideService(this.module, this.provider.get());
    }
}
