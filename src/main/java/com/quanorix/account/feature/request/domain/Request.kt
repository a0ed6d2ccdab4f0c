package com.quanorix.account.feature.request.domain

/**
 * A request that waits in a [RequestSender]'s queue until [RequestWorker] sends it.
 */
interface Request {
    /** Sends it to the server: true once the server took it. */
    fun send(): Boolean

    /** Whether it may be sent again after a failed send at all. */
    fun canRetry(): Boolean

    /** Whether, and how, it is sent again after a failed send. */
    fun getRetryPolicy(): RequestSender.RetryPolicy

    /** Whether the device is kept awake while it is sent. */
    fun usesWakeLock(): Boolean

    /** Drops it from its queue for good. */
    fun dispose()
}
