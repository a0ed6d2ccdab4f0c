package unnamed

/**
 * The CountryAction that CountryBindingModule adds to the set.
 */
class CountryActionImpl : CountryAction
