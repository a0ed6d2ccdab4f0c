package unnamed;

/** The Dagger module that provides the ProvidedService (ProvidedServiceFactory). */
public class ProvidersModule {
    public ProvidedService provideService() {
        return new ProvidedService();
    }
}
