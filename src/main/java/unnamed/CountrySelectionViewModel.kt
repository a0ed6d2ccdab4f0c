/*
 * Drives a country picker screen, where one state flow holds the phase, the country list and the
 * selection. The block given to UiStateFlow loads countries if none are present, picks a selection
 * from the existing one, an IP lookup or the stored country, and then moves to Idle. User actions
 * switch between Idle and Selecting or replace the selection. On Continue, the chosen code is
 * stored and the screen closes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CountrySelectionViewModel(
    private val getCountryList: CountryListUseCase,
    private val getCountryByIpAddress: CountryByIpUseCase,
    private val getCurrentCountry: GetCurrentCountryUseCase,
    private val setCurrentCountry: CountryUpdater,
    private val navigator: Navigator
) : BaseViewModel(), Navigator by navigator {
    
    sealed interface UiAction {
        data object SelectCountry: UiAction
        data object DismissCountrySelection: UiAction
        data class SetCountry(val country: Country): UiAction
        data object Continue: UiAction
    }

    data class UiState(
        val uiPhase: UiPhase,
        val allCountries: List<Country>,
        val selectedCountry: Country?
    ) {
        sealed interface UiPhase {
            data object Loading: UiPhase
            data object Idle: UiPhase
            data object Selecting: UiPhase
        }
    }

    private val mutableUiState = MutableStateFlow(
        UiState(
            uiPhase = UiState.UiPhase.Loading,
            allCountries = emptyList(),
            selectedCountry = null
        )
    )

    val uiState: UiStateFlow<UiState> = UiStateFlow.create(
        mutableUiState,
        viewModelScope,
        block = {
            mutableUiState.update {
                // The list is fetched only when empty, so an already loaded list is kept.
                val countryList = it.allCountries
                    .ifEmpty { getCountryList.getCountries() }

                // Prefer the existing selection, then the IP-based country, then the stored one
                val selectedCountry = it.selectedCountry
                    ?: detectCountry()
                    ?: getCurrentCountry.getCurrentCountry()

                it.copy(
                    allCountries = countryList,
                    selectedCountry = selectedCountry,
                    uiPhase = UiState.UiPhase.Idle
                )
            }
        }
    )

    /**
     * An EcpException from the IP lookup yields null, so the chain falls through to the stored
     * country, while other exceptions propagate.
     */
    private suspend fun detectCountry(): Country? = try {
        getCountryByIpAddress.resolveCountry()
    } catch (e: EcpException) {
        null
    }

    /**
     * Each action changes state synchronously, except the country update started by Continue.
     */
    fun dispatchUiAction(uiAction: UiAction) {
        when(uiAction) {
            is UiAction.SelectCountry -> {
                mutableUiState.update {
                    it.copy(
                        uiPhase = UiState.UiPhase.Selecting
                    )
                }
            }
            is UiAction.DismissCountrySelection -> mutableUiState.update {
                it.copy(
                    uiPhase = UiState.UiPhase.Idle
                )
            }
            is UiAction.SetCountry -> {
                mutableUiState.update {
                    it.copy(
                        selectedCountry = uiAction.country,
                        uiPhase = UiState.UiPhase.Idle
                    )
                }
            }
            is UiAction.Continue -> {
                // With no selection nothing is stored, yet the screen still closes.
                mutableUiState.value.selectedCountry?.let {
                    // The update is launched and not awaited, so closeDestination may run before
                    // it completes.
                    viewModelScope.launch {
                        setCurrentCountry.updateCountry(it.code)
                    }
                }
                closeDestination(CountrySelectionTarget)
            }
        }
    }
}
