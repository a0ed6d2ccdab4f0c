package unnamed;

import com.quanorix.app.tvsecurity.main.MainApplication;
import com.quanorix.commoncore.core.ServiceProtectedApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's Application. It creates the app's dependency component and injects the
 * application once, where Hilt's generated base would; ServiceProtectedApplication then runs the
 * app's start (AppGraph, the controller that loads TvApplicationInitializer through AppStarter and
 * AppLoader, and the core service).
 */
public abstract class BaseApplication extends ServiceProtectedApplication implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponentImpl(this));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainApplicationEntryPoint) generatedComponent()).inject((MainApplication) this);
        }
    }
}
