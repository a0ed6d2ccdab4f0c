package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quanorix.charon.next.feature.charon.domain.dispatcher.SendCharonReportWorker;

/**
 * Makes the telemetry report's worker with what it needs (its sender).
 */
public interface CharonReportWorkerCreator {
    SendCharonReportWorker newWorker(Context context, WorkerParameters parameters);
}
