package unnamed;

/** The Dagger module of ModuleProvidesFactory: the CountryConfiguration over the app's CountryProvider. */
public class CountryModule {
    public CountryConfiguration provide(CountryProvider provider) {
        return new CountryConfiguration(provider);
    }
}
