/*
 * WorkManager job, created through Hilt assisted injection, that runs one injected action picked
 * by the "action" string in its input data. The name is looked up in a Dagger map of action
 * providers, and the chosen action runs on the io context from the injected repository.
 */
package com.quanorix.core.scheduling.android.domain

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.jvm.JvmSuppressWildcards
import kotlinx.coroutines.withContext
import unnamed.ActivationRepository
import javax.inject.Provider
import unnamed.SuspendAction

@HiltWorker
@JvmSuppressWildcards
class ScheduledWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val actionHandlers: Map<String, Provider<SuspendAction>>,
    private val dispatchers: ActivationRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing key does not end the work early; it goes through the same lookup as any other
        // name.
        val actionName = inputData.getString("action") ?: ""
        withContext(dispatchers.io()) {
            // An unregistered name throws IllegalStateException here, so doWork never reaches
            // success.
            val actionHandler = checkNotNull(actionHandlers[actionName]) {
                "No handler registered for scheduled action \"$actionName\""
            }
            // Only the matching provider is asked for an instance, so other handlers are not
            // created.
            actionHandler.get().execute()
        }

        // Reached only after execute returns; an exception from it propagates out of doWork
        // instead.
        return Result.success()
    }
}
