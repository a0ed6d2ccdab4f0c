package unnamed

import android.content.Context
import com.quanorix.core.datastore.universal.entity.AppStateKey
import com.quanorix.core.datastore.universal.migration.MigrateLegacySettingToAppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The app's stored state, in the app's shared preferences: each value in its JSON form under its
 * key's class name. A key with no stored value reads as its default. Each write is told to the
 * observers of changes.
 */
class SharedPreferencesAppStateStore internal constructor(
    context: Context,
    private val migration: MigrateLegacySettingToAppState?,
) : AppStateStore {
    constructor(context: Context) : this(context, null)

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val changes = MutableSharedFlow<AppStateKey<*>>(extraBufferCapacity = 16)
    private val migrationLock = Mutex()
    private var migrating = false

    /** The legacy settings' migration runs before the store is first read; its own reads go through. */
    private suspend fun migrate() {
        if (migration == null || migrating) return
        migrationLock.withLock {
            if (!migrating) {
                migrating = true
                migration.migrate(this)
            }
        }
    }

    override suspend fun <Data> setAppState(declaration: AppStateKey<Data>, data: Data) {
        withContext(Dispatchers.IO) {
            preferences.edit().putString(nameOf(declaration), Json.encodeToString(declaration.serialization, data)).commit()
        }
        changes.emit(declaration)
    }

    override suspend fun <Data> getAppState(declaration: AppStateKey<Data>): Data? = migrate().let { withContext(Dispatchers.IO) {
        val stored = preferences.getString(nameOf(declaration), null)
        if (stored == null) declaration.default else Json.decodeFromString(declaration.serialization, stored)
    } }

    override suspend fun <Data> readStateOrNull(declaration: AppStateKey<Data>): Data? = migrate().let { withContext(Dispatchers.IO) {
        preferences.getString(nameOf(declaration), null)?.let { Json.decodeFromString(declaration.serialization, it) }
    } }

    /** The key of each value written from now on. */
    fun observeChanges(): Flow<AppStateKey<*>> = changes.asSharedFlow()

    private fun nameOf(declaration: AppStateKey<*>): String = declaration::class.java.simpleName

    companion object {
        const val PREFERENCES = "app_state"
    }
}
