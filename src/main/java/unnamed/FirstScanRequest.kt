package unnamed

import android.content.Context

/**
 * Whether the user asked for the first scan of the device, kept in the app's preferences until
 * the scan scheduler runs it (ScheduledScanController's pending first scan).
 */
class FirstScanRequest(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun request() {
        preferences.edit().putBoolean(KEY_PENDING, true).commit()
    }

    fun isPending(): Boolean = preferences.getBoolean(KEY_PENDING, false)

    companion object {
        const val PREFERENCES = "first_scan"
        const val KEY_PENDING = "pending"
    }
}
