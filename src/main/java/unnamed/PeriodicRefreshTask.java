package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;

import com.quanorix.commoncore.core.periodic_refresh.PeriodicRefreshWorker;

/**
 * The assisted factory of PeriodicRefreshWorker, which PeriodicRefreshModule puts in the worker
 * map under the worker's class name.
 */
public interface PeriodicRefreshTask extends WorkerAssistedFactory<PeriodicRefreshWorker> {
}
