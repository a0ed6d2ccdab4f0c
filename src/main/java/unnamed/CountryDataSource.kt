/*
 * Contract for suspending, one-shot loading of the list of CountryItem entries.
 */
package unnamed

interface CountryDataSource {
    suspend fun loadCountryList(): List<CountryItem>
}
