/*
 * Worker factory that builds RequestWorker instances by passing the app context and
 * WorkerParameters to the injected instance factory.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quanorix.account.feature.request.domain.RequestWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RequestWorkerFactory implements WorkerFactory {
    public final RequestWorkerInstanceFactory providerFactory;

    public RequestWorkerFactory(RequestWorkerInstanceFactory factory) {
        this.providerFactory = factory;
    }

    @Override
    public RequestWorker create(Context appContext, WorkerParameters workerParameters) {
        return this.providerFactory.get(appContext, workerParameters);
    }

    /**
     * Wraps one new factory in InstanceFactory, so the returned Provider hands back that same
     * instance on every get.
     */
    public static Provider create(RequestWorkerInstanceFactory factory) {
        return InstanceFactory.create(new RequestWorkerFactory(factory));
    }
}
