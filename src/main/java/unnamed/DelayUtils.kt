/*
 * Suspends coroutines for a given time by scheduling resumption on the context's Delay. Helpers
 * suspend forever or turn a Duration into whole milliseconds first.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration

/**
 * The block never resumes the continuation, so this ends only by throwing CancellationException on
 * cancellation.
 */
suspend fun runForever(): Nothing =
    suspendCancellableCoroutine<Nothing> { }

suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0L) return
    return suspendCancellableCoroutine { cont ->
        if (timeMillis < Long.MAX_VALUE) {
            val delay = delayOf(cont.context)
            delay.scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

suspend fun delayDuration(duration: Duration) =
    delay(toDelayMillis(duration))

// Prefers the dispatcher's own delay support, falling back to the default one.
fun delayOf(context: CoroutineContext) =
    context[ContinuationInterceptor] as? Delay ?: defaultDelay()

// Positive durations wait at least one millisecond.
fun toDelayMillis(duration: Duration): Long = when {
    duration > Duration.ZERO -> duration.inWholeMilliseconds.coerceAtLeast(1L)
    else -> 0
}
