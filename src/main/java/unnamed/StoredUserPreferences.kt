package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.quanorix.core.datastore.universal.entity.UserPreferenceKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The user's preferences, in the app's shared preferences: each value in its JSON form under its
 * key's class name; a key with no stored value reads as its default. Updates run one at a time.
 */
class StoredUserPreferences(context: Context) : Instance {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val updates = Mutex()

    override suspend fun <T> updatePreference(key: UserPreferenceKey<T>, transform: suspend (T) -> T) {
        updates.withLock {
            val value = transform(getPreference(key))
            withContext(Dispatchers.IO) {
                preferences.edit().putString(nameOf(key), Json.encodeToString(key.serialization, value)).commit()
            }
        }
    }

    override suspend fun <T> getPreference(key: UserPreferenceKey<T>): T = withContext(Dispatchers.IO) { read(key) }

    override fun <T> observePreference(key: UserPreferenceKey<T>): Flow<T> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == nameOf(key)) {
                trySend(read(key))
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(read(key))
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    private fun <T> read(key: UserPreferenceKey<T>): T {
        val stored = preferences.getString(nameOf(key), null)
        return if (stored == null) key.default else Json.decodeFromString(key.serialization, stored)
    }

    private fun nameOf(key: UserPreferenceKey<*>): String = key::class.java.simpleName

    companion object {
        const val PREFERENCES = "user_preferences"
    }
}
