package unnamed

/**
 * Keeps whether the user gave one consent.
 */
interface UserConsentModule {
    fun isConsentGiven(): Boolean

    fun setConsentGiven(given: Boolean)

    fun giveConsent()
}
