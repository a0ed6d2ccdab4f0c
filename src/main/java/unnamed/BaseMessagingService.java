package unnamed;

import com.quanorix.commoncore.core.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the app's Firebase messaging service, and its Hilt base: when the service is created it
 * is injected once through the service component, which implements FirebaseMessagingEntryPoint.
 */
public abstract class BaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService
        implements GeneratedComponentManagerHolder {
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
            ((FirebaseMessagingEntryPoint) generatedComponent()).inject((FirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
