package unnamed

import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * A country, by its ISO 3166 code.
 */
@Serializable
data class Country(val code: String) {
    /** The country's name in the device's language. */
    fun displayName(): String = Locale("", code).displayCountry
}
