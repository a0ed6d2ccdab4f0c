/*
 * Dagger factory for ConsentImplementation. Each get takes a fresh ServiceConfig from its provider
 * and asks ConsentModule.createConsent for a new instance, with no caching.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConsentImplementationProvider implements InstanceFactory<ConsentImplementation> {
    public final Provider<ServiceConfig> contextProvider;
    public final ConsentModule module;

    public ConsentImplementationProvider(ConsentModule consentModule, Provider<ServiceConfig> provider) {
        this.module = consentModule;
        this.contextProvider = provider;
    }

    /**
     * The static create and provide let generated components build the factory, or get a value
     * without one.
     */
    public static ConsentImplementationProvider create(ConsentModule consentModule, Provider<ServiceConfig> provider) {
        return new ConsentImplementationProvider(consentModule, provider);
    }

    public static ConsentImplementation provide(ConsentModule consentModule, ServiceConfig serviceConfig) {
        // The module's result goes through Preconditions2.checkNotNull before the cast.
        return (ConsentImplementation) Preconditions2.checkNotNull(consentModule.createConsent(serviceConfig));
    }

    @Override
    public ConsentImplementation get() {
        return provide(this.module, this.contextProvider.get());
    }
}
