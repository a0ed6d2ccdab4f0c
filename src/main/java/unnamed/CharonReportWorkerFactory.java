/*
 * Adapts a CharonReportWorkerCreator to the CharonWorkerFactory interface. createWorker passes the
 * context and worker parameters straight to the creator's newWorker and returns the
 * SendCharonReportWorker it builds.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quanorix.charon.next.feature.charon.domain.dispatcher.SendCharonReportWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CharonReportWorkerFactory implements CharonWorkerFactory {
    public final CharonReportWorkerCreator delegateFactory;

    public CharonReportWorkerFactory(CharonReportWorkerCreator delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Wraps one new factory in a Dagger InstanceFactory, so the returned Provider gives that same
     * instance on every get.
     */
    public static Provider create(CharonReportWorkerCreator delegateFactory) {
        return InstanceFactory.create(new CharonReportWorkerFactory(delegateFactory));
    }

    @Override
    public SendCharonReportWorker createWorker(Context context, WorkerParameters parameters) {
        return this.delegateFactory.newWorker(context, parameters);
    }
}
