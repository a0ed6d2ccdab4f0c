package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.quanorix.core.consent.universal.termsofuse.repository.TermsOfUseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Keeps the user's consents, so that they hold across restarts: each optional consent as a Boolean
 * in the app's preferences, the EULA as the accepted terms of use ([TermsOfUseRepository]).
 */
class ConsentStore(context: Context, private val terms: TermsOfUseRepository) : ConsentUpdater {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override suspend fun update(consent: Consent, value: Any) = withContext(Dispatchers.IO) {
        when (value) {
            is ConsentRecord.Eula -> terms.acceptTerms(TermsState(value.version))
            is Boolean -> preferences.edit().putBoolean(keyOf(consent), value).commit()
            else -> throw IllegalArgumentException("no stored form for $consent = $value")
        }
        Unit
    }

    /** The version of the EULA that the user accepted, or 0 when none was. */
    fun acceptedEulaVersion(): Int = runBlocking { terms.getAcceptedTerms().version }

    /** Whether the user gave [consent]; false when never asked. */
    fun isGiven(consent: Consent): Boolean = preferences.getBoolean(keyOf(consent), false)

    private fun keyOf(consent: Consent): String = consent.toString()

    companion object {
        const val PREFERENCES = "consents"
    }
}
