package unnamed

import com.quanorix.core.datastore.universal.entity.UserPreferenceKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class UserPreferenceRepository(
    private val dataStore: tu1,
    private val dataMigration: PreferenceMigration,
) : Instance {

    override suspend fun updatePreference(key: UserPreferenceKey, transform: Function2<Any?, Continuation<Any?>, Any?>) {
        migrateDataStore().b { preferences ->
            preferences.withEntries(preferences.entries().updatePreferenceList(key, transform))
        }
    }

    override suspend fun getPreference(key: UserPreferenceKey): Any? = migrateDataStore()
        .a()
        .getPreferenceSuspend(key)

    /**
     * Migration runs when collection starts, before the first value. distinctUntilChanged on the
     * raw entry skips rereads when only other keys change.
     */
    override fun observePreference(key: UserPreferenceKey): Flow<Any?> {
        return dataStore.a()
            .onStart { dataMigration.migrate() }
            .map {
                it.entries().findEntry(key)
            }
            .distinctUntilChanged()
            .map {
                key.readPreference<Any?>(it?.value())
            }
    }

    /**
     * Reads and writes call this first, so the store is touched only after migrate returns.
     */
    private suspend fun migrateDataStore(): tu1 {
        dataMigration.migrate()
        return dataStore
    }
}
