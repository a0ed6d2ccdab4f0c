package com.quanorix.account.feature.request.domain

import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.quanorix.etvs.gp.LicensedApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RequestQueue

/**
 * The account's request queue runs through WorkManager: a run sends each queued request, drops
 * the ones sent and the ones that may not be retried, and puts the others in the retry queue,
 * which a retry run sends again.
 */
@RunWith(RobolectricTestRunner::class)
class RequestWorkerTest {
    private class QueuedRequest(val name: String, val goesThrough: Boolean, val policy: RequestSender.RetryPolicy) : Request {
        var sends = 0
        var disposed = false
        override fun send(): Boolean = goesThrough.also { sends++ }
        override fun canRetry() = true
        override fun getRetryPolicy() = policy
        override fun usesWakeLock() = true
        override fun dispose() {
            disposed = true
        }
    }

    private class ListSender : RequestSender {
        val standard = ArrayDeque<Request>()
        val retry = ArrayDeque<Request>()
        override fun queueFor(mode: RequestSender.SendMode): RequestQueue {
            val queue = if (mode == RequestSender.SendMode.RETRY) retry else standard
            return object : RequestQueue {
                override fun hasNext() = queue.isNotEmpty()
                override fun next() = queue.removeFirst()
                override fun contains(request: Request) = queue.contains(request)
            }
        }

        override fun requeue(request: Request) {
            retry.addLast(request)
        }
    }

    private fun run(retry: Boolean): WorkInfo.State {
        val work = OneTimeWorkRequestBuilder<RequestWorker>().setInputData(workDataOf("sender" to "account", "retry" to retry)).build()
        val workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        workManager.enqueue(work).result.get()
        return workManager.getWorkInfoById(work.id).get()!!.state
    }

    @Test
    fun aRunSendsTheQueueAndARetryRunSendsWhatFailedAgain() {
        val sender = ListSender()
        LicensedApp.component().requestSenders["account"] = sender
        LicensedApp.initializeWorkManager()
        val sent = QueuedRequest("sent", true, RequestSender.RetryPolicy.RETRY_ALL)
        val dropped = QueuedRequest("dropped", false, RequestSender.RetryPolicy.DO_NOT_RETRY)
        val failed = QueuedRequest("failed", false, RequestSender.RetryPolicy.RETRY_ONLY_UNIQUE)
        sender.standard.addAll(listOf(sent, dropped, failed))

        // A standard run reports failure even when it requeues.
        assertEquals(WorkInfo.State.FAILED, run(retry = false))
        assertEquals(listOf(true, true, false), listOf(sent.disposed, dropped.disposed, failed.disposed))
        assertEquals(listOf<Request>(failed), sender.retry.toList())

        // The retry run sends it again; failed again, it waits once more, and the run succeeds.
        assertEquals(WorkInfo.State.SUCCEEDED, run(retry = true))
        assertEquals(2, failed.sends)
        assertEquals(listOf<Request>(failed), sender.retry.toList())
    }
}
