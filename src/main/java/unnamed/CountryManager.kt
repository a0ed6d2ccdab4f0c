/*
 * Forwards a country update to the app info provider, running the write on the default dispatcher
 * instead of the caller's context.
 */
package unnamed

import kotlinx.coroutines.withContext

class CountryManager(
	private val currentCountryUtils: AppInfoProvider,
	private val dispatchers: ActivationRepository
) : CountryUpdater {
	override suspend fun updateCountry(country: String) = withContext(dispatchers.defaultDispatcher) {
		currentCountryUtils.setCountry(country)
	}
}
