/*
 * Wraps a delta-transform function as a Compose ScrollableState. scroll() runs each block under a
 * MutatorMutex at the requested priority, and isScrollInProgress stays true while the block runs.
 * Each scrollBy call inside the block goes through transformFunction, and the delta it returns
 * also sets the forward or backward flag.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class ScrollAnimationState(
    val transformFunction: (Float) -> Float,
) : ScrollableState {
    /**
     * The sign of the consumed delta picks the flag. For example, -4f sets only backward, and 0f
     * clears both flags.
     */
    private val dragCallback =
        object : ScrollScope {

            /**
             * Returns the delta produced by [transformFunction]
             */
            override fun scrollBy(pixels: Float): Float {
                if (pixels.isNaN()) return 0f
                val res = transformFunction(pixels)
                isDraggingForward.value = res > 0f
                isDraggingBackward.value = res < 0f
                return res
            }
        }

    private val mutex = MutatorMutex()

    private val isDragging = mutableStateOf(false)

    private val isDraggingForward = mutableStateOf(false)

    private val isDraggingBackward = mutableStateOf(false)

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit,
    ) {
        coroutineScope {
            mutex.mutateWith(dragCallback, scrollPriority) {
                isDragging.value = true
                try {
                    block()
                } finally {
                    // This runs even when a higher-priority scroll cancels the block, so the
                    // in-progress flag is still cleared.
                    isDragging.value = false
                }
            }
        }
    }

    /**
     * Raw deltas skip the mutex and leave the direction flags unchanged.
     */
    override fun dispatchRawDelta(delta: Float): Float = transformFunction(delta)

    override val isScrollInProgress: Boolean
        get() = isDragging.value
}
