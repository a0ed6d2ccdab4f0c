package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ProvidedServiceFactory implements vy2<ProvidedService> {
    public final ProvidersModule module;

    public ProvidedServiceFactory(ProvidersModule module) {
        this.module = module;
    }

    public static ProvidedServiceFactory create(ProvidersModule module) {
        return new ProvidedServiceFactory(module);
    }

    public static ProvidedService provideValue(ProvidersModule module) {
        return (ProvidedService) z47.d(module.provideService());
    }

    /**
     * Each call runs provideService again, and nothing here caches the result.
     */
    @Override
    public ProvidedService get() {
        return provideValue(this.module);
    }
}
