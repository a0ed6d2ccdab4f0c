package com.quanorix.core.application.universal.update.domain

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppStateStore

/**
 * Keeps track of the installed version of application and decides, whether the app was:
 * - Started for the first time
 * - Updated to a new version
 * - Restarted
 */
class UpdateChecker(
    private val appStateStore: AppStateStore,
    private val appVersionCode: Int,
) {

    /**
     * Null until the first fetch; never cleared for the life of this instance.
     */
    private var cachedUpdateState: UpdateState? = null

    /**
     * Guards fetching and caching of the update state.
     */
    private val mutex = Mutex()

    private suspend fun fetchUpdateState(): UpdateState {
        val lastKnownAppVersionCode =
            appStateStore.readStateOrNull(LastKnownAppVersionCodeKey)
        val currentUpdateState = when {
            lastKnownAppVersionCode == null -> UpdateState.StartedForFirstTimeState.INSTANCE
            // Stored 5, current 7 gives UpdatedState(5, 7); equal or higher stored codes count as
            // restarts.
            lastKnownAppVersionCode < appVersionCode -> UpdateState.UpdatedState(lastKnownAppVersionCode, appVersionCode)
            else -> UpdateState.RestartedState.INSTANCE
        }
        // A restart skips the write, so a stored code above the current one is kept.
        if (currentUpdateState != UpdateState.RestartedState.INSTANCE) {
            appStateStore.setAppState(LastKnownAppVersionCodeKey, appVersionCode)
        }
        return currentUpdateState
    }

    /**
     * Returns the update state of the application.
     * The state is fetched on the first call and cached afterwards.
     * Fetching stores the current application version code
     * unless the state is [UpdateState.RestartedState].
     */
    suspend fun getCachedUpdateState() = mutex.withLock {
        // The lock makes concurrent first calls fetch and write only once.
        cachedUpdateState ?: fetchUpdateState().also { cachedUpdateState = it }
    }

}
