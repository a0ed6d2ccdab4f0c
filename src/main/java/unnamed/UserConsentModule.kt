package unnamed

import io.reactivex.rxjava3.core.Observable

/**
 * Keeps whether the user gave one consent.
 */
interface UserConsentModule {
    fun isConsentGiven(): Boolean

    fun setConsentGiven(given: Boolean)

    fun giveConsent()

    /** Whether the consent is given: now, then each time that it is given or withdrawn. */
    fun observeConsent(): Observable<Boolean>
}
