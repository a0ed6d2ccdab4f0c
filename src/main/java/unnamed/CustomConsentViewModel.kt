package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The custom consent screen: the user turns each optional consent on or off, then accepts the
 * EULA with all of them or with the chosen ones, and the onboarding goes on.
 */
class CustomConsentViewModel(
    private val eula: Eula,
    private val updateConsent: ConsentUpdater,
    private val helpLauncher: HelpLauncher,
    private val navigator: Navigator,
) : BaseViewModel(), HelpLauncher by helpLauncher, Navigator by navigator {

    /** The optional consents as the switches show them; all off at first. */
    data class UiState(
        val liveGrid: Boolean = false,
        val anonymousAnalytics: Boolean = false,
        val marketingAnalytics: Boolean = false,
        val marketingOffers: Boolean = false,
    )

    private val mutableUiState = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    fun setLiveGrid(enabled: Boolean) = mutableUiState.update { it.copy(liveGrid = enabled) }

    fun setAnonymousAnalytics(enabled: Boolean) = mutableUiState.update { it.copy(anonymousAnalytics = enabled) }

    fun setMarketingAnalytics(enabled: Boolean) = mutableUiState.update { it.copy(marketingAnalytics = enabled) }

    fun setMarketingOffers(enabled: Boolean) = mutableUiState.update { it.copy(marketingOffers = enabled) }

    /** Opens the help on the Customer Experience Improvement Program (the "learn more" link). */
    fun onContinue() {
        launchHelp(HelpPage.of("ceip.htm"))
    }

    /** Accepts the EULA and gives every optional consent. */
    fun acceptAll() {
        mutableUiState.value = UiState(liveGrid = true, anonymousAnalytics = true, marketingAnalytics = true, marketingOffers = true)
        store(mutableUiState.value, troubleshooting = true)
    }

    /** Accepts the EULA and the optional consents as they are set. */
    fun acceptSelected() {
        store(mutableUiState.value, troubleshooting = false)
    }

    private fun store(state: UiState, troubleshooting: Boolean) {
        viewModelScope.launch {
            updateConsent.update(Consent.Eula, ConsentRecord.Eula(eula.version))
            updateConsent.update(Consent.Usage, state.liveGrid)
            updateConsent.update(Consent.Analytics, state.anonymousAnalytics)
            updateConsent.update(Consent.Financial, state.marketingAnalytics)
            updateConsent.update(Consent.Ads, state.marketingOffers)
            updateConsent.update(Consent.Troubleshooting, troubleshooting)
            // Goes on only once every consent is stored.
            closeDestination(CustomConsentDestination)
        }
    }
}
