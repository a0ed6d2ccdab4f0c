/*
 * Creates InstallReferrerWorker instances for Dagger. create wraps the fetcher Provider, and get
 * combines the Context and WorkerParameters supplied at call time with a fetcher taken from that
 * Provider. newInstance calls the worker constructor directly with all three.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quanorix.next.feature.installreferrer.InstallReferrerFetcher;
import com.quanorix.next.feature.installreferrer.InstallReferrerWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallReferrerWorker_Factory {
  public final Provider fetcherProvider;

  public InstallReferrerWorker_Factory(Provider fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  public InstallReferrerWorker get(Context context, WorkerParameters workerParameters) {
    // The Provider is raw, so its result is cast, and a new lookup is made for every worker built.
    return newInstance(context, workerParameters, (InstallReferrerFetcher) fetcherProvider.get());
  }

  public static InstallReferrerWorker_Factory create(Provider fetcherProvider) {
    return new InstallReferrerWorker_Factory(fetcherProvider);
  }

  public static InstallReferrerWorker newInstance(Context appContext,
      WorkerParameters params, InstallReferrerFetcher fetcher) {
    return new InstallReferrerWorker(appContext, params, fetcher);
  }
}
