package unnamed

import com.quanorix.core.datastore.universal.entity.UserPreferenceKey
import kotlinx.coroutines.flow.Flow

/**
 * The user's preferences: each read, changed and followed under its key.
 */
interface Instance {
    /** Stores what the transform makes of the value held now. */
    suspend fun <T> updatePreference(key: UserPreferenceKey<T>, transform: suspend (T) -> T)

    suspend fun <T> getPreference(key: UserPreferenceKey<T>): T

    /** The value now, then each value stored after it. */
    fun <T> observePreference(key: UserPreferenceKey<T>): Flow<T>
}
