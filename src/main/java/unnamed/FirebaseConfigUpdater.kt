package unnamed

import kotlinx.coroutines.flow.Flow

/** The special offers' configuration as the remote configuration updates it. */
interface FirebaseConfigUpdater {
    fun getUpdates(): Flow<*>
}
