package unnamed

/**
 * An assisted factory of a view model, which the app's map of providers holds under its class.
 */
interface AssistedViewModelFactory : BrowserConfigurationsProvider
