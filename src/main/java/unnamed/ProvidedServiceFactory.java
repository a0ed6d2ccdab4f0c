/*
 * A Dagger factory that calls ProvidersModule.provideService() again on every get(), with no
 * caching.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ProvidedServiceFactory implements Factory<ProvidedService> {
    public final ProvidersModule module;

    public ProvidedServiceFactory(ProvidersModule module) {
        this.module = module;
    }

    public static ProvidedServiceFactory create(ProvidersModule module) {
        return new ProvidedServiceFactory(module);
    }

    public static ProvidedService provideValue(ProvidersModule module) {
        // checkNotNullFromProvides makes a null from the module fail here rather than reach the
        // caller.
        return (ProvidedService) Preconditions.checkNotNullFromProvides(module.provideService());
    }

    @Override
    public ProvidedService get() {
        return provideValue(this.module);
    }
}
