package unnamed

import kotlinx.coroutines.Job

/**
 * A later loadOnce cancels and joins job before replacing the entry.
 */
internal class CacheEntry(
    /**
     * Job of the scope in which [value] was produced.
     */
    val job: Job?,

    /**
     * Current cached value.
     */
    val value: Any?
)
