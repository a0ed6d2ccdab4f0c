package unnamed

import java.util.Locale

/**
 * The countries that the user can choose from.
 */
fun interface CountryListUseCase {
    suspend fun getCountries(): List<Country>

    /** Every country that the platform knows, in the order of their names. */
    object IsoCountries : CountryListUseCase {
        override suspend fun getCountries(): List<Country> =
            Locale.getISOCountries().map(::Country).sortedBy { it.displayName() }
    }
}
