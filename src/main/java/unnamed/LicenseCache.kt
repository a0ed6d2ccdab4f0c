package unnamed

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.coroutines.flow.Flow

/**
 * The licence's entries in the app's stored state: read, written (then [onChange] runs) and
 * observed by their keys. A stored value that can't be read fails with an IllegalStateException.
 */
class LicenseCache(
    private val dataStore: AppStateStore,
    private val onChange: SuspendCallback,
) {
    suspend fun <T> get(entry: AppStateKey<T>): T = dataStore.readState(entry)

    suspend fun <T> set(entry: AppStateKey<T>, value: T) {
        dataStore.writeState(entry, value)
        onChange.call()
    }

    fun <T> flow(entry: AppStateKey<T>): Flow<T> = dataStore.observe(entry)
}
