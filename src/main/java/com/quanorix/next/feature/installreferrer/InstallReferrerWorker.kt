/*
 * WorkManager worker that asks InstallReferrerFetcher for the referrer and turns its single result
 * into a WorkManager Result. On success the referrer is stored under the "referrer" key, which
 * InstallReferrerFeature reads. A retryable error retries while attempts remain; any other error
 * is logged and fails the work, and with it the feature's state.
 */
package com.quanorix.next.feature.installreferrer

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import unnamed.Logger
import unnamed.LoggerConfig
import unnamed.Reporter

@HiltWorker
class InstallReferrerWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val api: InstallReferrerFetcher
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> =
        api.fetchReferrer()
            .map(::processRequestResult)

    /**
     * RxWorker subscribes the chain on this scheduler, so the fetch starts on the main thread
     * instead of the default background one.
     */
    override fun getBackgroundScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * runAttemptCount starts at 0, so a retryable error retries on counts 0 to 4 and fails on the
     * sixth run, when the count is 5. A non-retryable error fails at once.
     */
    private fun processRequestResult(requestResult: InstallReferrerResult) = when (requestResult) {
        is InstallReferrerResult.Error ->
            if (requestResult.retryable && runAttemptCount < 5)
                Result.retry()
            else {
                logFailure(requestResult)
                Result.failure()
            }
        is InstallReferrerResult.Success -> Result.success(buildSuccessData(requestResult))
    }

    private fun logFailure(requestResult: InstallReferrerResult.Error) {
        // Only DeveloperError is sent to Reporter, while every error that reaches here is written
        // to the logger.
        if (requestResult == InstallReferrerResult.Error.DeveloperError) {
            Reporter.create()
                .withSource(InstallReferrerWorker::class.java)
                .withExtra("detail", requestResult.message)
                .report("766d3c6732b1de06603b418f1ac6cbb15ff5ccfbe1dae30d2ee8b858e9de988f")
        }
        Logger.forClass(LoggerConfig::class.java)
            .with("detail", requestResult.message)
            .log("error obtaining install referrer")
    }

    /**
     * The key must match the one InstallReferrerFeature reads from outputData.
     */
    private fun buildSuccessData(success: InstallReferrerResult.Success) =
        Data.Builder()
            .putString("referrer", success.installReferrer)
            .build()

    companion object
}
