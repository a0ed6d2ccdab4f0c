package unnamed

/**
 * Stores the country that the user chose.
 */
interface CountryUpdater {
    suspend fun updateCountry(country: String)
}
