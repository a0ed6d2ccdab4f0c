package unnamed

import kotlinx.coroutines.runBlocking

/**
 * The settings' switch of the Customer Experience Improvement Program: the anonymous analytics
 * consent that the user gave or refused in the onboarding, turned on or off.
 */
class CeipViewModel(private val consents: ConsentStore) : BaseViewModel() {
    val ceipEnabled: Boolean
        get() = consents.isGiven(Consent.Analytics)

    /** Stores the opposite answer, before the switch is redrawn from it. */
    fun toggleCeip() {
        val enabled = !ceipEnabled
        runBlocking { consents.update(Consent.Analytics, enabled) }
    }
}
