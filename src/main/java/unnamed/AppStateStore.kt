package unnamed

import com.quanorix.core.datastore.universal.entity.AppStateKey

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
}
