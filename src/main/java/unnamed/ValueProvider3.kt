package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Provides its values as a flow.
 */
fun interface ValueProvider3<T> {
    fun provide(): Flow<T>
}
