package unnamed

/**
 * The wizard's steps: accepting the EULA accepts the latest terms of use; the pages that the steps
 * link to ship in the app's assets.
 */
class WizardViewModel(private val termsOfUse: UserConsentModule) : BaseViewModel() {
    fun onEulaAccepted() = termsOfUse.giveConsent()

    fun getPrivacyPolicyUrl(path: String): String = AssetPage(path).localizationBaseUrl
}
