package unnamed

/**
 * The country that the user chose before, if any.
 */
class GetCurrentCountryUseCase(private val appInfoProvider: AppInfoProvider) {
    fun getCurrentCountry(): Country? = appInfoProvider.getCountry()?.let(::Country)
}
