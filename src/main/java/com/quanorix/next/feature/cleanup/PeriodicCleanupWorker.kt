/*
 * WorkManager worker that runs every cleanup task in an injected set, one after another, on
 * WorkManager's schedule. Hilt supplies the set of tasks, and the context and parameters come in
 * through assisted injection. Each task's error goes to logError with the task's tag and is then
 * dropped, so a failing task doesn't stop the later ones or fail the work. Once the whole chain
 * completes, the worker returns success.
 */
package com.quanorix.next.feature.cleanup

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import unnamed.CleanupTask
import unnamed.Reporter

/**
 * Tasks run in the set's iteration order. An empty set completes at once, so the result is still
 * success.
 */
@HiltWorker
class PeriodicCleanupWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val cleanupTasks: Set<@JvmSuppressWildcards CleanupTask>
) : RxWorker(appContext, workerParameters) {

    // Runs every task in turn; a failing task is reported and skipped
    override fun createWork(): Single<Result> = Completable.concat(
        cleanupTasks.map { task ->
            task.execute()
                .doOnError { exc -> logError(exc, task.tag) }
                .onErrorComplete()
        }
    )
        .toSingle { Result.success() }

    /**
     * Builds a report with the throwable, this worker as its source and the failing task's tag as
     * an extra, then sends it under a fixed identifier.
     */
    private fun logError(exc: Throwable, tag: String) = Reporter.create()
        .withThrowable(exc)
        .withSource(PeriodicCleanupWorker::class.java)
        .withExtra("tag", tag)
        .report("51e714d76c8b7bc5b3644af30f79e008d0df9ceb12d585c4b712c3c049a124e1")
}
