/*
 * Reads, writes and observes typed user preferences kept as an entry list in a DataStore, running
 * PreferenceMigration.migrate before access: update and get call it through migrateDataStore, and
 * observePreference calls it each time collection starts.
 */
package unnamed

import androidx.datastore.core.DataStore
import com.quanorix.core.datastore.universal.entity.UserPreferenceKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class UserPreferenceRepository(
    private val dataStore: DataStore<StoredPreferences>,
    private val dataMigration: PreferenceMigration,
) : Instance {

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> updatePreference(key: UserPreferenceKey<T>, transform: suspend (T) -> T) {
        // updateData applies the change as one atomic read-modify-write, and the cast lets
        // updatePreferenceList handle the mixed entry list.
        migrateDataStore().updateData { preferences ->
            preferences.withEntries(updatePreferenceList(preferences.entries, key, transform as suspend (Any?) -> Any?))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> getPreference(key: UserPreferenceKey<T>): T = getPreferenceSuspend(migrateDataStore()
        .data, key) as T

    @Suppress("UNCHECKED_CAST")
    override fun <T> observePreference(key: UserPreferenceKey<T>): Flow<T> {
        return dataStore.data
            .onStart { dataMigration.migrate() }
            .map {
                findEntry(it.entries, key)
            }
            .distinctUntilChanged()
            .map {
                readPreference(key, it?.value) as T
            }
    }

    /**
     * Ensures migration has finished before the DataStore is handed out.
     */
    private suspend fun migrateDataStore(): DataStore<StoredPreferences> {
        dataMigration.migrate()
        return dataStore
    }
}
