package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher that background work runs on. */
interface CoroutineDispatchers {
    fun background(): CoroutineDispatcher
}
