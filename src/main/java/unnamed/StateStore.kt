/*
 * Generic holder of a current state with an observable stream and refresh.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface StateStore<T : StateModel> {
    fun getState(): T

    fun observeState(): Flow<*>

    fun refresh()
}
