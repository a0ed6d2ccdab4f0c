package unnamed;

/**
 * The Dagger module of ModuleFactory and ServiceFactory8: the ProvidedService of a module's context
 * (ProvidedService has no members to take from it), and the ModuleService.
 */
public class ServiceModule {
    public ProvidedService provide(ModuleContext context) {
        return new ProvidedService();
    }

    public ModuleService provideService() {
        return new ModuleService();
    }
}
