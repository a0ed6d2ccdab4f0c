/*
 * Applies a caller's transform to the stored preference entries inside a single dataStore edit. It
 * builds the new list for the given key through updatePreferenceList and then commits it.
 */
package unnamed

import com.quanorix.core.datastore.universal.entity.UserPreferenceKey
import unnamed.StoredPreferences.PreferenceEntry

class UserPreferenceStore(
    private val dataStore: PreferenceDataStore
) : UserPreferenceUpdater {

    override suspend fun update(
        key: UserPreferenceKey<*>,
        transform: (currentList: List<PreferenceEntry>, existing: PreferenceEntry?) -> List<PreferenceEntry>
    ) {
        dataStore.edit { preferences ->
            val updatedList = updatePreferenceList(
                currentList = preferences.entries,
                key = key,
                transform = transform
            )
            preferences.commit(updatedList)
        }
    }
}
