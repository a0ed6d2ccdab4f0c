package unnamed;

import android.app.Service;

import com.quanorix.next.feature.coreservice.CoreService;
import com.quanorix.next.feature.coreservice.CoreService_GeneratedInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the next generation's core service, and its Hilt base: when the service is created it
 * is injected once through the service component, which implements CoreService_GeneratedInjector.
 */
public abstract class BaseService extends Service implements GeneratedComponentManagerHolder {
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
            ((CoreService_GeneratedInjector) generatedComponent()).injectCoreService((CoreService) this);
        }
        super.onCreate();
    }
}
