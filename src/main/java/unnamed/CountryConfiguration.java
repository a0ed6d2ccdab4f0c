package unnamed;

/** The countries that a CountryProvider tells (ModuleProvidesFactory); no file calls a member of it. */
public class CountryConfiguration {
    public final CountryProvider countryProvider;

    public CountryConfiguration(CountryProvider countryProvider) {
        this.countryProvider = countryProvider;
    }
}
