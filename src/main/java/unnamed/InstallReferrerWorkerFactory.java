package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;

import com.quanorix.next.feature.installreferrer.InstallReferrerWorker;

/**
 * The install referrer worker's assisted factory, which InstallReferrerWorkerModule binds under the
 * worker's class name.
 */
public interface InstallReferrerWorkerFactory extends WorkerAssistedFactory<InstallReferrerWorker> {
}
