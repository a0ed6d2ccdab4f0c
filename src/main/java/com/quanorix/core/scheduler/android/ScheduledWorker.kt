/*
 * Runs a scheduled action under WorkManager by reading its id from the work input and handing it
 * to ActionScheduler on the background dispatcher. A successful run ends the work. A failure on
 * the first attempt asks WorkManager to retry, and a failure on any later attempt reports the id
 * to the scheduler and fails the work.
 */
package com.quanorix.core.scheduler.android

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext
import unnamed.ActionScheduler
import unnamed.CoroutineDispatchers

@HiltWorker
class ScheduledWorker
    @AssistedInject
    constructor(
        @Assisted context: Context,
        @Assisted params: WorkerParameters,
        private val scheduler: ActionScheduler,
        private val dispatchers: CoroutineDispatchers,
    ) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result =
            withContext(dispatchers.background()) {
                when {
                    scheduler.runAction(getActionId()) -> {
                        Result.success()
                    }

                    // runAttemptCount is 0 on the first run, so attempt 0 retries and attempt 1
                    // gives up; through this path an action gets at most two runs.
                    runAttemptCount != 0 -> {
                        scheduler.onActionFailed(getActionId())
                        Result.failure()
                    }

                    else -> Result.retry()
                }
            }

        // Missing input falls back to the placeholder id, which is still passed to the scheduler
        // rather than failing the work.
        private fun getActionId(): String = inputData.getString(PARAM_ACTION_ID) ?: ACTION_ID_UNDEFINED

        private companion object {
            const val PARAM_ACTION_ID = "scheduled_action_id"
            const val ACTION_ID_UNDEFINED = "<undefined>"
        }
    }
