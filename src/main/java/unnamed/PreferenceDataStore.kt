package unnamed

import androidx.datastore.core.DataStore
import unnamed.StoredPreferences.PreferenceEntry

/**
 * The user's stored preferences, changed in edits: an edit reads the entries and commits the ones
 * that take their place, in one update of the store.
 */
class PreferenceDataStore(private val dataStore: DataStore<StoredPreferences>) {

    suspend fun edit(block: suspend (Edit) -> Unit) {
        dataStore.updateData { stored ->
            val edit = Edit(stored.entries)
            block(edit)
            stored.withEntries(edit.committed)
        }
    }

    class Edit(val entries: List<PreferenceEntry>) {
        internal var committed = entries

        fun commit(entries: List<PreferenceEntry>) {
            committed = entries
        }
    }
}
