package unnamed

import androidx.datastore.core.DataStore
import com.quanorix.core.datastore.universal.entity.AppStateKey
import com.quanorix.core.datastore.universal.entity.InvalidationCluster
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class AppStateStore2(
    private val dataStore: DataStore<StateEntries>,
    private val dataMigration: DataMigration,
) {

    /**
     * Migration runs when each collector starts. Duplicates are dropped on the raw entry before
     * conversion, so a write that leaves this key's entry unchanged emits nothing.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> observeState(declaration: AppStateKey): Flow<T?> = dataStore.data
        .onStart { dataMigration.migrate() }
        .map { it.entries.getEntryOrNull(declaration) }
        .distinctUntilChanged()
        .map { convertNullableValue(declaration, it?.value) } as Flow<T?>

    internal suspend fun <T : Any?> readState(key: AppStateKey): T? = loadDataStore()
        .data
        .findValue(key)

    /**
     * Returns null when the key has no entry, without calling convertValue.
     */
    internal suspend fun <T : Any?> readStateOrNull(key: AppStateKey): T? = loadDataStore()
        .data
        .findEntry(key)
        ?.let { convertValue(key, it.value) }

    internal suspend fun <T : Any?> writeState(key: AppStateKey, value: T?) =
        loadDataStore().updateData { it.withEntries(it.entries.replaceEntry(key, value)) }

    // Pending migrations always run before the store is handed out.
    private suspend fun loadDataStore(): DataStore<StateEntries> {
        dataMigration.migrate()
        return dataStore
    }

    /**
     * Removes the cluster's entries in a single DataStore update, so readers never see a partial
     * removal.
     */
    internal suspend fun invalidateCluster(cluster: InvalidationCluster) {
        loadDataStore().updateData {
            it.withEntries(it.entries.filterOutCluster(cluster = cluster))
        }
    }
}
