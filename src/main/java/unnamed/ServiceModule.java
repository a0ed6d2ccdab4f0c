package unnamed;

/** The Dagger module of ModuleFactory: the ProvidedService of a module's context (ProvidedService has no members to take from it). */
public class ServiceModule {
    /** The ModuleService of ServiceFactory8. */
    public ModuleService provideService() {
        return new ModuleService();
    }

    public ProvidedService provide(ModuleContext context) {
        return new ProvidedService();
    }
}
