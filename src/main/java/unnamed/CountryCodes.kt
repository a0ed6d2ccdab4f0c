package unnamed

import java.util.Locale

/**
 * The countries that the app's strings name.
 */
object CountryCodes {
    /** Every country with a name in the app's strings, in the order of those names. */
    fun getCountryListSortedAlphabetically(): List<CountryMapping> {
        val resources = ResourceUtils.getResources()
        return Locale.getISOCountries().map { CountryMapping.of(it) }
            .filter { it.shortcut.isNotEmpty() }
            .sortedBy { resources.getString(it.nameResId) }
    }
}
