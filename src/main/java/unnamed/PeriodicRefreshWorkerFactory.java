/*
 * Dagger factory that builds PeriodicRefreshWorker instances; create returns a new factory on each
 * call rather than a shared one.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quanorix.commoncore.core.periodic_refresh.PeriodicRefreshWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Helper class for PeriodicRefreshWorker creation
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodicRefreshWorkerFactory {
  public static PeriodicRefreshWorkerFactory create() {
    return new PeriodicRefreshWorkerFactory();
  }

  public static PeriodicRefreshWorker newWorker(Context context, WorkerParameters parameters) {
    return new PeriodicRefreshWorker(context, parameters);
  }

  /**
   * Instance entry point that passes both arguments unchanged to the static newWorker, so each
   * call yields a new worker.
   */
  public PeriodicRefreshWorker createWorker(Context context, WorkerParameters parameters) {
    return newWorker(context, parameters);
  }
}
