package unnamed;

import android.app.job.JobService;

import com.quanorix.specialoffers.domain.OffersCheckService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the app's job services, and their Hilt base: when the job's service is created it is
 * injected once through the service component, which implements OffersCheckServiceEntryPoint.
 */
public abstract class BaseJobService extends JobService implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    private volatile ServiceComponentManager componentManager;
    private boolean injected = false;

    @Override
    public ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((OffersCheckServiceEntryPoint) generatedComponent()).inject((OffersCheckService) this);
        }
        super.onCreate();
    }
}
