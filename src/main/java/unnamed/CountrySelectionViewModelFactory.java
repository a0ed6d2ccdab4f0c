package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory. get() pulls each dependency from its provider again on every call, so
 * each call builds a new view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CountrySelectionViewModelFactory implements ValueFactory<CountrySelectionViewModel> {
    public final ContextProvider countryRepositoryProvider;

    public final ContextProvider currentCountryUseCaseProvider;

    public final ContextProvider countryUpdaterProvider;

    public final ContextProvider navigatorProvider;

    public final ContextProvider countryByIpUseCaseProvider;

    public CountrySelectionViewModelFactory(final ContextProvider countryRepositoryProvider,
                                      final ContextProvider currentCountryUseCaseProvider, final ContextProvider countryUpdaterProvider,
                                      final ContextProvider navigatorProvider, final ContextProvider countryByIpUseCaseProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.currentCountryUseCaseProvider = currentCountryUseCaseProvider;
        this.countryUpdaterProvider = countryUpdaterProvider;
        this.navigatorProvider = navigatorProvider;
        this.countryByIpUseCaseProvider = countryByIpUseCaseProvider;
    }

    @Override
    public CountrySelectionViewModel get() {
        // The casts assume each provider yields the type of its constructor slot. A mismatched
        // binding fails here with ClassCastException, not when the graph is wired.
        return newInstance((CountryRepository2) countryRepositoryProvider.get(), (CurrentCountryUseCase) currentCountryUseCaseProvider.get(),
                (CountryUpdater) countryUpdaterProvider.get(), (Navigator2) navigatorProvider.get(),
                (CountryByIpUseCase) countryByIpUseCaseProvider.get());
    }

    public static CountrySelectionViewModelFactory create(
            final ContextProvider countryRepositoryProvider, final ContextProvider currentCountryUseCaseProvider,
            final ContextProvider countryUpdaterProvider, final ContextProvider navigatorProvider,
            final ContextProvider countryByIpUseCaseProvider) {
        return new CountrySelectionViewModelFactory(countryRepositoryProvider, currentCountryUseCaseProvider, countryUpdaterProvider,
                navigatorProvider, countryByIpUseCaseProvider);
    }

    /**
     * Skips the providers entirely. The argument order must match the CountrySelectionViewModel
     * constructor.
     */
    public static CountrySelectionViewModel newInstance(final CountryRepository2 countryRepository,
                                                        final CurrentCountryUseCase currentCountryUseCase, final CountryUpdater countryUpdater,
                                                        final Navigator2 navigator, final CountryByIpUseCase countryByIpUseCase) {
        return new CountrySelectionViewModel(countryRepository, currentCountryUseCase, countryUpdater, navigator, countryByIpUseCase);
    }


}
