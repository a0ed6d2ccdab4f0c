/*
 * Suspends the caller until the next display frame, then runs block with that frame's time in
 * nanoseconds and resumes with the result. The callback is posted on the main thread's
 * Choreographer. If the coroutine is cancelled first, the pending callback is removed, so block
 * does not run.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

object ChoreographerFrameClock : DispatchInterceptor {
    // Fetched on the main dispatcher so that the main thread's instance is used.
    @Suppress("BanBlockingCoroutine")
    private val choreographer: Choreographer = runBlocking(
        context = Dispatchers.Main.immediate,
    ) {
        Choreographer.getInstance()
    }

    override suspend fun <T> interceptContinuation(block: (Long) -> T) =
        suspendCancellableCoroutine<T> { continuation ->
            val callback = FrameCallbackContinuation(continuation, block)
            choreographer.postFrameCallback(callback)
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
}
