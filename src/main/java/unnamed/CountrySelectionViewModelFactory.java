/*
 * Dagger factory for CountrySelectionViewModel that holds five providers: country list, current
 * country, updater, navigator and country by IP. get pulls one value from each provider at call
 * time, casts it and passes all five to newInstance. Every call therefore builds a new view model
 * from whatever the providers return at that moment. create is a static entry point that only
 * wraps the constructor.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CountrySelectionViewModelFactory implements Factory<CountrySelectionViewModel> {
    /**
     * The providers are raw; their element types are fixed only by the casts in get.
     */
    public final Provider countryRepositoryProvider;

    public final Provider currentCountryUseCaseProvider;

    public final Provider countryUpdaterProvider;

    public final Provider navigatorProvider;

    public final Provider countryByIpUseCaseProvider;

    public CountrySelectionViewModelFactory(final Provider countryRepositoryProvider,
                                      final Provider currentCountryUseCaseProvider, final Provider countryUpdaterProvider,
                                      final Provider navigatorProvider, final Provider countryByIpUseCaseProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.currentCountryUseCaseProvider = currentCountryUseCaseProvider;
        this.countryUpdaterProvider = countryUpdaterProvider;
        this.navigatorProvider = navigatorProvider;
        this.countryByIpUseCaseProvider = countryByIpUseCaseProvider;
    }

    @Override
    public CountrySelectionViewModel get() {
        // The casts are checked only at run time. A provider that yields the wrong type fails here
        // with ClassCastException, not when the factory is constructed.
        return newInstance((CountryListUseCase) countryRepositoryProvider.get(), (GetCurrentCountryUseCase) currentCountryUseCaseProvider.get(),
                (CountryUpdater) countryUpdaterProvider.get(), (Navigator) navigatorProvider.get(),
                (CountryByIpUseCase) countryByIpUseCaseProvider.get());
    }

    public static CountrySelectionViewModelFactory create(
            final Provider countryRepositoryProvider, final Provider currentCountryUseCaseProvider,
            final Provider countryUpdaterProvider, final Provider navigatorProvider,
            final Provider countryByIpUseCaseProvider) {
        return new CountrySelectionViewModelFactory(countryRepositoryProvider, currentCountryUseCaseProvider, countryUpdaterProvider,
                navigatorProvider, countryByIpUseCaseProvider);
    }

    /**
     * Skips the providers entirely. The view model takes the IP lookup second.
     */
    public static CountrySelectionViewModel newInstance(final CountryListUseCase countryRepository,
                                                        final GetCurrentCountryUseCase currentCountryUseCase, final CountryUpdater countryUpdater,
                                                        final Navigator navigator, final CountryByIpUseCase countryByIpUseCase) {
        // The order of arguments here differs from this method's parameter order. Any reordering
        // of either list must be mirrored in this call.
        return new CountrySelectionViewModel(countryRepository, countryByIpUseCase, currentCountryUseCase, countryUpdater, navigator);
    }


}
