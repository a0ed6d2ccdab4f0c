/*
 * Builds a shortcut for the current country by looking up its mapping and reading its localized
 * name on the IO dispatcher.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.withContext

class CountryShortcutProvider(
    val context: Context,
    private val currentCountryUtils: AppInfoProvider,
    private val dispatchers: ActivationRepository
) : CountryShortcutSource {

    override suspend fun loadCurrentCountry(): CountryShortcut {
        // Both the country lookup and the resource read run off the caller's dispatcher.
        return withContext(dispatchers.io()) {
            val countryMapping = CountryMapping.of(currentCountryUtils.getCountry())
            CountryShortcut(
                name = context.getString(countryMapping.nameResId),
                shortcut = countryMapping.shortcut,
            )
        }
    }
}
