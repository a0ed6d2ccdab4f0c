package com.quanorix.core.consent.universal.termsofuse.repository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.runBlocking
import unnamed.AppSchedulers
import unnamed.AppStateStore
import unnamed.EulaManager
import unnamed.NamedId
import unnamed.TermsState
import unnamed.UserConsentModule

/**
 * The terms of use (the EULA and the privacy policy) that the user accepted, and the latest ones:
 * those that ship with the app ([shipped]), or newer ones that a terms source stored. An update of
 * the terms is needed while the accepted ones are older than the latest. As a consent, it is given
 * while the latest terms are accepted; giving it accepts them, withdrawing it leaves none accepted.
 */
class TermsOfUseRepository(
    private val store: AppStateStore,
    private val shipped: TermsState,
) : UserConsentModule, EulaManager {

    suspend fun getAcceptedTerms(): TermsState = store.getAppState(AcceptedTermsStateKey) ?: TermsState()

    suspend fun getLatestTerms(): TermsState {
        val stored = store.getAppState(LatestTermsStateKey) ?: TermsState()
        return if (stored.version > shipped.version) stored else shipped
    }

    /** Whether the consent is given, once it is observed: first as read off the main thread, then as each acceptance tells. */
    private val consent = BehaviorSubject.create<Boolean>()

    suspend fun acceptTerms(terms: TermsState) {
        store.setAppState(AcceptedTermsStateKey, terms)
        if (consent.hasValue()) tell(terms.version >= getLatestTerms().version)
    }

    private fun tell(given: Boolean) = synchronized(consent) { consent.onNext(given) }

    suspend fun isUpdateNeeded(): Boolean = getAcceptedTerms().version < getLatestTerms().version

    override fun isConsentGiven(): Boolean = runBlocking { !isUpdateNeeded() }

    override fun setConsentGiven(given: Boolean) {
        runBlocking { store.setAppState(AcceptedTermsStateKey, if (given) getLatestTerms() else TermsState()) }
        tell(given)
    }

    override fun giveConsent() = setConsentGiven(true)

    /** Delivered on the main thread, so that observers run after the write that changed it (setConsentGiven blocks the main thread while it writes). */
    override fun observeConsent(): Observable<Boolean> {
        if (!consent.hasValue()) {
            Schedulers.io().scheduleDirect {
                val given = isConsentGiven()
                synchronized(consent) { if (!consent.hasValue()) consent.onNext(given) }
            }
        }
        return consent.distinctUntilChanged().observeOn(AppSchedulers.main())
    }

    /** Whether the accepted terms are at least those that ship with the app. */
    override fun isEulaAccepted(): Observable<Boolean> =
        Observable.fromCallable { runBlocking { getAcceptedTerms().version >= shipped.version } }

    /** The accepted terms as the EULA's id, tagged by their version. */
    override fun getCurrentEula(): NamedId = runBlocking { getAcceptedTerms().version.let { NamedId(it, it.toString()) } }

    override fun setCurrentEula(eula: NamedId) = runBlocking { acceptTerms(TermsState(eula.id)) }
}
