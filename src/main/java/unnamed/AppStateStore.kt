package unnamed

import com.quanorix.core.datastore.universal.entity.AppStateKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface AppStateStore {
    suspend fun <Data> setAppState(
        declaration: AppStateKey<Data>,
        data: Data,
    )

    /**
     * The nullable result lets implementations report a missing state.
     */
    suspend fun <Data> getAppState(
        declaration: AppStateKey<Data>,
    ): Data?

    /** The state under [declaration], or its default while none is stored. */
    suspend fun <Data> readState(declaration: AppStateKey<Data>): Data =
        getAppState(declaration) ?: declaration.default

    suspend fun <Data> writeState(declaration: AppStateKey<Data>, data: Data) = setAppState(declaration, data)

    /** The stored state, or null where none is stored (not the key's default). */
    suspend fun <Data> readStateOrNull(declaration: AppStateKey<Data>): Data?

    /** The state under [declaration] as it changes; a store that can't tell changes gives it once. */
    fun <Data> observe(declaration: AppStateKey<Data>): Flow<Data> = flow { emit(readState(declaration)) }

    /**
     * The state stored under [declaration]; where none is, or [forceRefresh], what [loader] gives,
     * stored in its place.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <Data> load(declaration: AppStateKey<Data>, forceRefresh: Boolean, loader: ValueLoader): Data {
        if (!forceRefresh) readStateOrNull(declaration)?.let { return it }
        return (loader.load() as Data).also { setAppState(declaration, it) }
    }
}
