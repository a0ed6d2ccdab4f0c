/*
 * Drains one request queue of an injected RequestSender on a WorkManager thread. The input key
 * "sender" picks the sender from the map, and the input flag "retry" picks the RETRY or STANDARD
 * queue. Each request is sent, with the wake lock held around the send only when the request asks
 * for it. Sent requests are disposed at once, and failed ones are collected. Once the queue is
 * exhausted, each failed request is checked against the sender's RETRY queue and either requeued
 * or disposed.
 */
package com.quanorix.account.feature.request.domain

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quanorix.account.feature.request.domain.RequestSender.RetryPolicy.DO_NOT_RETRY
import com.quanorix.account.feature.request.domain.RequestSender.RetryPolicy.RETRY_ALL
import com.quanorix.account.feature.request.domain.RequestSender.RetryPolicy.RETRY_LAST_ONLY
import com.quanorix.account.feature.request.domain.RequestSender.RetryPolicy.RETRY_ONLY_UNIQUE
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.jvm.JvmSuppressWildcards
import unnamed.RequestQueue
import unnamed.WakeLockManager

/**
 * Worker sending requests defined by [RequestSender].
 * Uses input data to determine sender and mode.
 * Marked as success only when a request was requeued while retrying.
 */
@HiltWorker
@JvmSuppressWildcards
internal class RequestWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val senders: Map<String, RequestSender>,
) : Worker(appContext, workerParams) {

    private val wakeLock = WakeLockManager(RequestWorker::class.java)

    override fun doWork(): Result {
        val senderId = inputData.getString("sender")
        val retry = inputData.getBoolean("retry", false)
        // The sender id must be a key of the injected map; a missing input or unknown id makes !!
        // throw.
        val sender = senders[senderId]!!

        val mode = if (retry) RequestSender.SendMode.RETRY else RequestSender.SendMode.STANDARD
        val requests = sender.queueFor(mode)
        val requestsToRetry = mutableListOf<Request>()
        while (requests.hasNext()) {
            val request = requests.next()
            if (sendRequest(request)) {
                request.dispose()
            } else {
                requestsToRetry.add(request)
            }
        }

        var hasRetried = false
        for (requestToRetry in requestsToRetry) {
            if (shouldRetry(requestToRetry, sender.queueFor(RequestSender.SendMode.RETRY))) {
                sender.requeue(requestToRetry)
                // In a STANDARD run this stays false, so requeuing still yields Result.failure();
                // only a retry run that requeues at least one request reports success.
                hasRetried = retry
            } else {
                requestToRetry.dispose()
            }
        }

        return if (hasRetried) Result.success() else Result.failure()
    }

    /**
     * canRetry gates every policy. RETRY_ALL and RETRY_LAST_ONLY both pass here, while
     * RETRY_ONLY_UNIQUE passes only when the retry queue does not already contain the request.
     */
    private fun shouldRetry(request: Request, retryQueue: RequestQueue): Boolean {
        var shouldRetry = request.canRetry()
        if (!shouldRetry) return false
        shouldRetry = when (request.getRetryPolicy()) {
            DO_NOT_RETRY -> false
            RETRY_ALL -> true
            RETRY_LAST_ONLY -> true
            RETRY_ONLY_UNIQUE -> !retryQueue.contains(request)
        }
        return shouldRetry
    }

    private fun sendRequest(request: Request): Boolean {
        if (request.usesWakeLock()) wakeLock.acquire()
        val successfullySent = request.send()
        if (request.usesWakeLock()) wakeLock.release()
        return successfullySent
    }
}
