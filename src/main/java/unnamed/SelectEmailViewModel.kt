package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The wizard's e-mail step: keeps the e-mail address that the user chose or typed, under which the
 * product is then activated.
 */
class SelectEmailViewModel : ViewModel() {
    private val preferences = AppContextHolder.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun saveEmail(email: String) {
        preferences.edit().putString(EMAIL, email).apply()
    }

    companion object {
        const val PREFERENCES = "wizard"
        const val EMAIL = "email"
    }
}
