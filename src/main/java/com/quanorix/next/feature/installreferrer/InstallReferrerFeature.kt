/*
 * Obtains the install referrer through a single named WorkManager job and publishes the outcome as
 * a ReferrerState stream. On activate it reads the persisted InstallRefererHandled flag. If the
 * flag is set, it republishes the stored campaign setting. Otherwise it follows an unfinished job
 * or enqueues a new one, then observes the job's WorkInfo. Each WorkInfo state maps to Pending,
 * Available or Failed, and a received referrer is also saved to settings. When the job finishes,
 * the observer detaches and the flag is written through the scope that activate saved.
 */
package com.quanorix.next.feature.installreferrer

import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkInfo.State.BLOCKED
import androidx.work.WorkInfo.State.CANCELLED
import androidx.work.WorkInfo.State.ENQUEUED
import androidx.work.WorkInfo.State.FAILED
import androidx.work.WorkInfo.State.RUNNING
import androidx.work.WorkInfo.State.SUCCEEDED
import androidx.work.WorkManager
import com.quanorix.next.feature.installreferrer.ReferrerState.Available
import com.quanorix.next.feature.installreferrer.ReferrerState.Failed
import com.quanorix.next.feature.installreferrer.ReferrerState.Pending
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppStateStore
import unnamed.BrowserConfigurationsProvider
import unnamed.FeatureController
import unnamed.PreferenceKeys
import unnamed.Reporter
import unnamed.Settings2
import unnamed.WorkInfoStream

internal class InstallReferrerFeature(
    private val appStateStore: AppStateStore,
    private val workManager: WorkManager,
    private val settings: Settings2
) : FeatureController, BrowserConfigurationsProvider {
    /**
     * The getter casts the stored value to String. publishState reads it only after isSet reports
     * the key present.
     */
    private var installReferrerSetting: String
        get() = settings.get(PreferenceKeys.ANALYTICS_CAMPAIGN_DATA) as String
        set(value) = settings.set(PreferenceKeys.ANALYTICS_CAMPAIGN_DATA, value)

    /**
     * Starts as Pending, so subscribers see a state before any WorkInfo arrives. The subject
     * replays the latest value to each new subscriber.
     */
    private val stateSubject = BehaviorSubject.createDefault<ReferrerState>(Pending)
    /**
     * Repeats are dropped. For example, ENQUEUED and then RUNNING both emit Pending, but
     * subscribers see it once.
     */
    val stateFlow = stateSubject.distinctUntilChanged()

    /**
     * Stays null until activate runs. It is read later to persist the handled flag.
     */
    private var settingsScope: CoroutineScope? = null

    override fun activate(featureScope: CoroutineScope) {
        this.settingsScope = featureScope
        featureScope.launch {
            // Comparing with true also treats a null stored value as not handled. A handled
            // referrer skips WorkManager entirely.
            if (appStateStore.getAppState(InstallRefererHandled) == true) {
                publishState()
            } else {
                checkWorkExists()
            }
        }
    }

    /**
     * An unfinished job is only observed, so it is never restarted. No job, or only a finished
     * one, leads to enqueueWork.
     */
    private fun checkWorkExists() {
        queryWorkInfos { workExists ->
            if (workExists) {
                observeWorkInfos()
            } else {
                enqueueWork()
            }
        }
    }

    private fun enqueueWork() {
        // KEEP leaves an existing unfinished job with this name in place. Linear backoff, starting
        // at 2 seconds, spaces out the retries the worker asks for.
        workManager.enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(InstallReferrerWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
                .build()
        )
        // Observing straight after enqueueing catches the job from its first state onward.
        observeWorkInfos()
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays attached until handleState
     * removes it on a finished state. An empty list leaves the state unchanged.
     */
    private fun observeWorkInfos() =
        workManager.getWorkInfosForUniqueWorkLiveData(WORK_NAME)
            .let { liveData ->
                liveData.observeForever(object : Observer<List<WorkInfo>> {
                    // Only the first WorkInfo is read.
                    override fun onChanged(workInfos: List<WorkInfo>) = workInfos.firstOrNull()
                        ?.let { workInfo ->
                            workInfo.handleState { liveData.removeObserver(this) }
                        }
                            ?: Unit
                })
            }

    /**
     * Only SUCCEEDED can produce Available. BLOCKED and CANCELLED are reported as unexpected and
     * treated as Failed.
     */
    private fun WorkInfo.handleState(onFinished: () -> Unit) {
        when (state) {
            ENQUEUED -> stateSubject.onNext(Pending)
            RUNNING -> stateSubject.onNext(Pending)
            SUCCEEDED -> onWorkSucceeded(this)
            FAILED -> stateSubject.onNext(Failed)
            BLOCKED -> onInvalidState(state)
            CANCELLED -> onInvalidState(state)
        }
        // isFinished holds for SUCCEEDED, FAILED and CANCELLED, so the flag is set even after a
        // failure. A later activate then publishes Failed unless a referrer was stored earlier.
        if (state.isFinished) {
            // Written asynchronously. If activate never ran, the scope is null and the flag is
            // not persisted.
            settingsScope?.launch { appStateStore.setAppState(InstallRefererHandled, true) }
            onFinished()
        }
    }

    private fun onInvalidState(state: WorkInfo.State) {
        Reporter.create()
            .withSource(InstallReferrerFeature::class.java)
            .report("install referrer worker reached an invalid state ${state.name}")
        stateSubject.onNext(Failed)
    }

    /**
     * Reads the "referrer" key that InstallReferrerWorker writes. The value goes to settings
     * before Available is emitted, so publishState can restore it. A missing key is reported and
     * gives Failed.
     */
    private fun onWorkSucceeded(workInfo: WorkInfo) =
        workInfo.outputData.getString("referrer")?.let { referrer ->
            installReferrerSetting = referrer
            stateSubject.onNext(Available(referrer))
        }
            ?: run {
                Reporter.create()
                    .withSource(InstallReferrerFeature::class.java)
                    .report("55902cad28feccf32c30aacd39ec9dd38b6255588c85e7810fa84a8eb5ecf0e9")
                stateSubject.onNext(Failed)
            }

    /**
     * Runs only for an already handled referrer: a stored campaign value gives Available, and
     * anything else gives Failed.
     */
    private fun publishState() =
        if (settings.isSet(PreferenceKeys.ANALYTICS_CAMPAIGN_DATA)) stateSubject.onNext(Available(installReferrerSetting))
        else stateSubject.onNext(Failed)

    /**
     * Reports true only when the first entry for the work name exists and isn't finished, so an
     * empty list gives false.
     */
    private fun queryWorkInfos(callback: (Boolean) -> Unit) {
        WorkInfoStream(workManager).observeUniqueWork(WORK_NAME)
            .subscribe(
                { callback(!it.isEmpty() && !it[0].state.isFinished) },
                {
                    // On a stream error it answers false, which leads to enqueueing new work, and
                    // then reports the throwable.
                    callback(false)
                    Reporter.create()
                        .withSource(InstallReferrerFeature::class.java)
                        .withThrowable(it)
                        .report("97071e7ad6e2568bf504b8a223121bc4af4f65b3b24745867d727877a70a8c3d")
                }
            )
    }

    private companion object {
        /**
         * The same name ties together the enqueue, the LiveData observer and the existence query.
         */
        const val WORK_NAME = "INSTALL_REFERRER"
    }
}
