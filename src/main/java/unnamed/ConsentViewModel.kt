package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Consent screen of the welcome wizard. Help and navigation are delegated
 * to the injected launcher and navigator.
 */
class ConsentViewModel(
    private val eula: Eula,
    private val updateConsent: ConsentUpdater,
    private val helpLauncher: HelpLauncher,
    private val navigator: Navigator2
) : BaseViewModel(), HelpLauncher by helpLauncher, Navigator2 by navigator {

    /**
     * Launch the consent flow:
     * - store the accepted EULA,
     * - grant all other consents.
     *
     * Afterwards, navigate forward.
     */
    fun launchConsentFlow() {
        viewModelScope.launch {
            // Each update suspends in turn, so the EULA version is stored before the other
            // consents are granted.
            updateConsent.update(Consent.Eula, ConsentRecord.Eula(eula.version))
            updateConsent.update(Consent.Usage, true)
            updateConsent.update(Consent.Ads, true)
            updateConsent.update(Consent.Analytics, true)
            updateConsent.update(Consent.Troubleshooting, true)
            updateConsent.update(Consent.Financial, true)
            // Navigation happens only after all six consent updates have completed in this
            // coroutine.
            navigate(WelcomeScreenSerializerHolder, WelcomeScreenDirections.FORWARD)
        }
    }

    /**
     * Redirect to view that allows manual setting consent preferences.
     */
    fun openCustomConsent() {
        // Navigation is synchronous here and nothing is stored; the consent choices are left to
        // the custom screen.
        navigate(WelcomeScreenSerializerHolder, WelcomeScreenDirections.CUSTOM_CONSENT)
    }

    /**
     * Open help for the Customer Experience Improvement Program.
     */
    fun openCeipHelp() {
        launchHelp(HelpPage.of("ceip.htm"))
    }
}
