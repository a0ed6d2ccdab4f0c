package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Provides its values as a flow.
 */
fun interface FlowProvider<T> {
    fun provide(): Flow<T>
}
