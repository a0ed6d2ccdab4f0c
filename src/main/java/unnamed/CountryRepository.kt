/*
 * Builds country items on the dispatcher returned by io(), keeping the order given by CountryCodes
 * and resolving each display name through the Context's string resources.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.withContext

class CountryRepository(
    val context: Context,
    private val dispatchers: ActivationRepository
) : CountryDataSource {
    override suspend fun loadCountryList(): List<CountryItem> = withContext(dispatchers.io()) {
        CountryCodes.getCountryListSortedAlphabetically().map {
            CountryItem(context.getString(it.nameResId), it.shortcut)
        }
    }
}
