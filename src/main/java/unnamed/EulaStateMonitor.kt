package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Whether the user accepted the EULA, as it changes.
 */
fun interface EulaStateMonitor {
    fun getEulaFlow(): Flow<Boolean>
}
