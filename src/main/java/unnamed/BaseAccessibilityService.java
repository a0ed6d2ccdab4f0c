package unnamed;

import android.accessibilityservice.AccessibilityService;

import com.quanorix.commoncore.core.accessibility.CoreAccessibilityService;
import com.quanorix.commoncore.core.accessibility.CoreAccessibilityService_GeneratedInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the app's accessibility service, and its Hilt base: when the service is created it is
 * injected once through the service component, which implements
 * CoreAccessibilityService_GeneratedInjector.
 */
public abstract class BaseAccessibilityService extends AccessibilityService implements GeneratedComponentManagerHolder {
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
            ((CoreAccessibilityService_GeneratedInjector) generatedComponent())
                    .injectCoreAccessibilityService((CoreAccessibilityService) this);
        }
        super.onCreate();
    }
}
