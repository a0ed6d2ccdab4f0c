package unnamed

import com.quanorix.core.datastore.universal.entity.UserPreferenceKey
import unnamed.StoredPreferences.PreferenceEntry

/** Changes the user's stored preference entries under a key. */
interface UserPreferenceUpdater {
    suspend fun update(
        key: UserPreferenceKey<*>,
        transform: (currentList: List<PreferenceEntry>, existing: PreferenceEntry?) -> List<PreferenceEntry>
    )
}
