package unnamed

import android.content.Context
import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The app's stored state, in the app's shared preferences: each value in its JSON form under its
 * key's class name. A key with no stored value reads as its default. Each write is told to the
 * observers of changes.
 */
class SharedPreferencesAppStateStore(context: Context) : AppStateStore {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val changes = MutableSharedFlow<AppStateKey<*>>(extraBufferCapacity = 16)

    override suspend fun <Data> setAppState(declaration: AppStateKey<Data>, data: Data) {
        withContext(Dispatchers.IO) {
            preferences.edit().putString(nameOf(declaration), Json.encodeToString(declaration.serialization, data)).commit()
        }
        changes.emit(declaration)
    }

    override suspend fun <Data> getAppState(declaration: AppStateKey<Data>): Data? = withContext(Dispatchers.IO) {
        val stored = preferences.getString(nameOf(declaration), null)
        if (stored == null) declaration.default else Json.decodeFromString(declaration.serialization, stored)
    }

    override suspend fun <Data> readStateOrNull(declaration: AppStateKey<Data>): Data? = withContext(Dispatchers.IO) {
        preferences.getString(nameOf(declaration), null)?.let { Json.decodeFromString(declaration.serialization, it) }
    }

    /** The key of each value written from now on. */
    fun observeChanges(): Flow<AppStateKey<*>> = changes.asSharedFlow()

    private fun nameOf(declaration: AppStateKey<*>): String = declaration::class.java.simpleName

    companion object {
        const val PREFERENCES = "app_state"
    }
}
