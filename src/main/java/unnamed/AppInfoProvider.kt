package unnamed

import android.content.Context

/**
 * The user's country as the app keeps it, in its preferences, so that it holds across restarts.
 */
class AppInfoProvider(private val context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun setCountry(country: String) {
        preferences.edit().putString(KEY_COUNTRY, country).commit()
    }

    /** The stored country's code, or null while the user has chosen none. */
    fun getCountry(): String? = preferences.getString(KEY_COUNTRY, null)

    /** The installed app itself, as [TvComponentInitializer] registers it at the start. */
    fun getAppInfo(): AppInfo = AppContextHolder.getService(AppInfo::class.java)

    /** The id of this installation of the app, made once and kept. */
    @Synchronized
    fun getId(): String = preferences.getString(KEY_ID, null)
        ?: java.util.UUID.randomUUID().toString().also { preferences.edit().putString(KEY_ID, it).commit() }

    companion object {
        const val PREFERENCES = "app_info"
        const val KEY_COUNTRY = "country"
        const val KEY_ID = "id"
    }
}
