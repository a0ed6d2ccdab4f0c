package unnamed

import androidx.datastore.core.DataStore
import com.quanorix.core.datastore.universal.entity.AppStateKey
import com.quanorix.core.datastore.universal.entity.InvalidationCluster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

internal class AppStateStoreImpl(
    private val dataStore: DataStore<StateEntries>,
    private val dataMigration: DataMigration,
) : AppStateStore {

    /**
     * Migration runs when each collector starts. Duplicates are dropped on the raw entry before
     * conversion, so a write that leaves this key's entry unchanged emits nothing.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> observeState(declaration: AppStateKey<T>): Flow<T> = dataStore.data
        .onStart { dataMigration.migrate() }
        .map { findEntryByKey(it.entries, declaration) }
        .distinctUntilChanged()
        .map { decodeState(declaration, it?.value) } as Flow<T>

    override fun <T> observe(declaration: AppStateKey<T>): Flow<T> = observeState(declaration)

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> readState(key: AppStateKey<T>): T = loadDataStore()
        .data
        .loadSuspending(key) as T

    /**
     * Returns null when the key has no entry, without decoding.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> readStateOrNull(key: AppStateKey<T>): T? = loadDataStore()
        .data
        .findEntryFromFlow(key)
        ?.let { decodeState(key, it.value) } as T?

    /**
     * DataStore runs updates one after another, each transform in its caller's context: writes
     * leave the caller's thread, so that a write that blocks the main thread never waits behind
     * one whose transform waits for the main thread.
     */
    override suspend fun <T> writeState(key: AppStateKey<T>, value: T): Unit = withContext(Dispatchers.IO) {
        loadDataStore().updateData { it.withEntries(it.entries.replaceEntry(key, value)) }
    }

    override suspend fun <Data> setAppState(declaration: AppStateKey<Data>, data: Data) = writeState(declaration, data)

    override suspend fun <Data> getAppState(declaration: AppStateKey<Data>): Data? = readState(declaration)

    // Pending migrations always run before the store is handed out.
    private suspend fun loadDataStore(): DataStore<StateEntries> {
        dataMigration.migrate()
        return dataStore
    }

    /**
     * Removes the cluster's entries in a single DataStore update, so readers never see a partial
     * removal.
     */
    internal suspend fun invalidateCluster(cluster: InvalidationCluster): Unit = withContext(Dispatchers.IO) {
        loadDataStore().updateData {
            it.withEntries(excludeClusterEntries(it.entries, cluster = cluster))
        }
    }
}
