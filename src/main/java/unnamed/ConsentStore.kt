package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the user's consents in the app's preferences, so that they hold across restarts: each
 * optional consent as a Boolean, the EULA as the version accepted (0 for none).
 */
class ConsentStore(context: Context) : ConsentUpdater {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override suspend fun update(consent: Consent, value: Any) = withContext(Dispatchers.IO) {
        val editor = preferences.edit()
        when (value) {
            is ConsentRecord.Eula -> editor.putInt(keyOf(consent), value.version)
            is Boolean -> editor.putBoolean(keyOf(consent), value)
            else -> throw IllegalArgumentException("no stored form for $consent = $value")
        }
        editor.commit()
        Unit
    }

    /** The version of the EULA that the user accepted, or 0 when none was. */
    fun acceptedEulaVersion(): Int = preferences.getInt(keyOf(Consent.Eula), 0)

    /** Whether the user gave [consent]; false when never asked. */
    fun isGiven(consent: Consent): Boolean = preferences.getBoolean(keyOf(consent), false)

    private fun keyOf(consent: Consent): String = consent.toString()

    companion object {
        const val PREFERENCES = "consents"
    }
}
