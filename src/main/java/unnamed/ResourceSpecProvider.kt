package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/** The dispatchers of [ResourceSpecs]: input and output, computation, and the main thread's. */
interface ResourceSpecProvider {
    fun getPrimarySpec(): CoroutineDispatcher

    fun getSecondarySpec(): CoroutineDispatcher

    fun getMotionSpec(): MainCoroutineDispatcher
}
