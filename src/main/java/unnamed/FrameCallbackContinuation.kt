/*
 * Connects a Choreographer frame callback to a coroutine: each frame runs block and resumes with
 * its result or its exception.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation

class FrameCallbackContinuation<T>(
    private val continuation: Continuation<T>,
    private val block: (Long) -> T,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(kotlin.runCatching { block(frameTimeNanos) })
    }
}
