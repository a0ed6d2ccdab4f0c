package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.quanorix.core.scheduling.android.domain.ScheduledWorker
import com.quanorix.feature.antivirus.domain.onidlescan.settings.OnIdleScanPreferences
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * The idle scan's setting: whether the device is scanned while it idles. Switched on, the scan is
 * scheduled with WorkManager to run once a day when the device is idle (the scheduled worker runs
 * IdleScanRunner); switched off, the scheduled scan is cancelled.
 */
class IdleScanViewModel(
    private val preferences: OnIdleScanPreferences,
    private val workManager: WorkManager,
) : BaseViewModel() {
    private val enabled: LiveData<Boolean> = preferences.observeEnabled().asLiveData(viewModelScope.coroutineContext)

    /** Null until the stored setting is read. */
    fun getEnabledLiveData(): LiveData<Boolean> = enabled

    fun setEnabled(enabled: Boolean) {
        viewModelScope.launch { preferences.setEnabled(enabled) }
        if (enabled) {
            val request = PeriodicWorkRequestBuilder<ScheduledWorker>(1, TimeUnit.DAYS)
                .setConstraints(Constraints.Builder().setRequiresDeviceIdle(true).build())
                .setInputData(workDataOf(ACTION to IDLE_SCAN_ACTION))
                .build()
            workManager.enqueueUniquePeriodicWork(IDLE_SCAN_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
        } else {
            workManager.cancelUniqueWork(IDLE_SCAN_WORK)
        }
    }

    companion object {
        /** The scheduled worker's action that runs the idle scan. */
        const val IDLE_SCAN_ACTION = "onIdleScan"
        const val IDLE_SCAN_WORK = "onIdleScan"
        const val ACTION = "action"
    }
}
