package unnamed

/** The optional country resolver that OptionalCountryModule declares; nothing binds or reads it. */
interface CountryResolver
