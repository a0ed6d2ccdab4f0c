package unnamed

/**
 * An action of the set that CountryBindingModule adds to.
 */
interface CountryAction
