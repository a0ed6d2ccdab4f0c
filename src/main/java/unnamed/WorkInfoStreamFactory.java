/*
 * Dagger factory that builds a WorkInfoStream around the WorkManager its provider returns. get
 * makes a new stream on each call through newInstance, and create only wraps the provider, so the
 * factory holds no stream itself.
 */
package unnamed;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkInfoStreamFactory implements Factory<WorkInfoStream> {
  public final Provider workInfoSourceProvider;

  public WorkInfoStreamFactory(Provider workInfoSourceProvider) {
    this.workInfoSourceProvider = workInfoSourceProvider;
  }

  @Override
  public WorkInfoStream get() {
    // The provider's value is looked up again on every call and must be a WorkManager.
    return newInstance((WorkManager) workInfoSourceProvider.get());
  }

  public static WorkInfoStreamFactory create(Provider workInfoSourceProvider) {
    return new WorkInfoStreamFactory(workInfoSourceProvider);
  }

  /**
   * Can be called directly with a WorkManager, without going through a provider.
   */
  public static WorkInfoStream newInstance(WorkManager workInfoSource) {
    return new WorkInfoStream(workInfoSource);
  }
}
