package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The country that the user chose, as the screens show it; a country chosen here is stored through
 * [countryUpdater], so that it holds across restarts.
 */
class CountryViewModel(appInfoProvider: AppInfoProvider, private val countryUpdater: CountryUpdater) : BaseViewModel() {
    private val country = MutableLiveData(CountryMapping.of(appInfoProvider.getCountry()))

    fun getCurrentCountry(): CountryMapping = country.value!!

    fun getCountryUpdates(): LiveData<CountryMapping> = country

    /** Shows the country (its ISO 3166 code) at once and stores it. */
    fun setCountry(code: String) {
        country.value = CountryMapping.of(code)
        viewModelScope.launch { countryUpdater.updateCountry(code) }
    }
}
