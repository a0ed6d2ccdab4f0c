package unnamed;

import dagger.Lazy;

/**
 * The Dagger module of ModuleFactory and ServiceProviderFactory: the ProvidedService of a module's
 * context (ProvidedService has no members to take from it), and a feature's activation config.
 */
public class ServiceModule {
    /** The ModuleService of ModuleServiceFactory. */
    public ModuleService provideService() {
        return new ModuleService();
    }

    public ProvidedService provide(ModuleContext context) {
        return new ProvidedService();
    }

    /** The activation config of a feature, its activable taken once it is first needed. */
    public FeatureActivationConfig provide(PurchaseUpdates request, Lazy dependency) {
        return new FeatureActivationConfig(request, dependency);
    }
}
