package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/**
 * Cache holding a reference to the last entry.
 *
 * If a new entry is requested, the job of the last one is cancelled and joined, and the entry is replaced.
 */
internal fun newCacheReference(): AtomicReference<CacheEntry?> {
    return AtomicReference<CacheEntry?>(null).wrapReference()
}

/**
 * Returns the given reference unchanged.
 */
internal fun AtomicReference<CacheEntry?>.wrapReference(): AtomicReference<CacheEntry?> {
    return this
}

/**
 * Non-blocking getter of value currently available in cache.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> AtomicReference<CacheEntry?>.getCachedValue(): T? {
    val value: T? = get()?.value as T?
    return value
}

/**
 * Suspendable loading of a value. The job of a previously stored entry is cancelled and joined
 * before [load] runs; afterwards the entry is cleared if it is still the current one.
 *
 * @param [start] to produce caching entry's value **within given scope**
 * @param [load] to consume cached entry's value and provide final result
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> AtomicReference<CacheEntry?>.loadOnce(
    start: CoroutineScope.() -> Any?,
    load: suspend (cached: T) -> T
): T = coroutineScope {
    val entry = CacheEntry(
        job = coroutineContext.job,
        value = start()
    )

    // The swap comes before cancelling, so a concurrent caller already sees this entry. The
    // previous entry's scope job is cancelled and awaited before load runs, so that earlier load
    // does not overlap this one.
    getAndSet(entry)?.job?.cancelAndJoin()

    try {
        load(entry.value as T)

    } finally {
        // Clears only if no newer call has replaced this entry, so a newer entry is never dropped.
        compareAndSet(entry, null)
    }
}
