package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The country that the user chose, as the screens show it.
 */
class CountryViewModel(appInfoProvider: AppInfoProvider) : BaseViewModel() {
    private val country = MutableLiveData(CountryMapping.of(appInfoProvider.getCountry()))

    fun getCurrentCountry(): CountryMapping = country.value!!

    fun getCountryUpdates(): LiveData<CountryMapping> = country
}
