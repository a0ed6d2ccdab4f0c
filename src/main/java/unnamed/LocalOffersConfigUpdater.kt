package unnamed

import kotlinx.coroutines.flow.Flow

/** The special offers' configuration as the app's own offers data updates it. */
interface LocalOffersConfigUpdater {
    fun getUpdates(): Flow<*>
}
