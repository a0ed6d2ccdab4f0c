package com.quanorix.account.feature.request.domain

import unnamed.RequestQueue

/**
 * Sends queued requests to a server; [RequestWorker] drains its queues.
 */
interface RequestSender {
    /** Whether a request that failed to go through is sent again. */
    enum class RetryPolicy {
        DO_NOT_RETRY,
        RETRY_ALL,
        RETRY_LAST_ONLY,
        RETRY_ONLY_UNIQUE,
    }

    /** Which queue a run drains: the standard one, or the requests waiting for a retry. */
    enum class SendMode {
        STANDARD,
        RETRY,
    }

    /** The queue that a run in [mode] drains. */
    fun queueFor(mode: SendMode): RequestQueue

    /** Puts [request], which failed, in the queue of the requests that wait for a retry. */
    fun requeue(request: Request)
}
