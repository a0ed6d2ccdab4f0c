package unnamed

import androidx.datastore.core.DataStore
import com.quanorix.core.datastore.universal.entity.UserPreferenceKey
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer

/**
 * Carries the legacy settings over to the user's preferences before they are first read or
 * changed: the app's legacy settings migrator, where it has one, runs while its settings version
 * is above the one migrated last, and the preferences keep the version reached.
 */
class PreferenceMigration(
    private val dataStore: DataStore<StoredPreferences>,
    private val migrator: Optional<LegacySettingsMigrator>,
    private val legacySettings: SettingsMigrationSource,
) {
    private val lock = Mutex()
    @Volatile private var done = false

    /** The lock is held off the caller's thread, as the app state's migration holds its own. */
    suspend fun migrate() {
        if (done) return
        withContext(Dispatchers.IO) { lock.withLock {
            val legacy = migrator.orElse(null)
            if (!done && legacy != null && legacy.getSettingsVersion() > getPreferenceSuspend(dataStore.data, MigratedSettingsVersionKey) as Int) {
                legacy.migrateSettings(legacySettings, UserPreferenceStore(PreferenceDataStore(dataStore)))
                dataStore.updateData {
                    it.withEntries(updatePreferenceList(it.entries, MigratedSettingsVersionKey) { legacy.getSettingsVersion() })
                }
            }
            done = true
        } }
    }

    /** The settings version of the last legacy migration that ran. */
    object MigratedSettingsVersionKey : UserPreferenceKey<Int>(0, Int.serializer())
}
