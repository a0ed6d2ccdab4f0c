package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quanorix.charon.next.feature.charon.domain.dispatcher.SendCharonReportWorker;

/**
 * Makes the worker that sends a queued telemetry report.
 */
public interface CharonWorkerFactory {
    SendCharonReportWorker createWorker(Context context, WorkerParameters parameters);
}
