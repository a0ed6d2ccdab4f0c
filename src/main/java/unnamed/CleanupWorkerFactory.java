/*
 * Builds PeriodicCleanupWorker instances, pairing the context and worker parameters passed in on
 * each call with a set of cleanup handlers taken from the provider.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quanorix.next.feature.cleanup.PeriodicCleanupWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanupWorkerFactory {
  public final Provider provider;

  public CleanupWorkerFactory(Provider provider) {
    this.provider = provider;
  }

  public PeriodicCleanupWorker createWorker(Context context, WorkerParameters workerParameters) {
    // The provider is queried on every call, so each worker gets whatever set it supplies at that
    // moment.
    return newInstance(context, workerParameters, (Set) provider.get());
  }

  public static CleanupWorkerFactory create(Provider provider) {
    return new CleanupWorkerFactory(provider);
  }

  public static PeriodicCleanupWorker newInstance(Context context,
      WorkerParameters workerParameters, Set cleanupHandlers) {
    return new PeriodicCleanupWorker(context, workerParameters, cleanupHandlers);
  }
}
