package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers that repositories run their work on: [io] for blocking input and
 * output, [defaultDispatcher] for computation. The app's own are [ResourceSpecs] (BindingModule).
 */
open class ActivationRepository(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    fun io(): CoroutineDispatcher = ioDispatcher

    /** The dispatcher of work in the background that is not input and output: [defaultDispatcher]. */
    fun background(): CoroutineDispatcher = defaultDispatcher
}
