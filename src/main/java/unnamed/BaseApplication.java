package unnamed;

import androidx.work.Configuration;

import com.quanorix.app.tvsecurity.main.MainApplication;
import com.quanorix.commoncore.core.ServiceProtectedApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's Application. It creates the app's dependency component and injects the
 * application once, where Hilt's generated base would; ServiceProtectedApplication then runs the
 * app's start (AppGraph, the controller that loads TvApplicationInitializer through AppStarter and
 * AppLoader, and the core service). Then the app's features start. WorkManager takes its
 * configuration from here, with the component's worker factory.
 */
public abstract class BaseApplication extends ServiceProtectedApplication implements GeneratedComponentManager<Object>, Configuration.Provider {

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
        ((AppComponentImpl) generatedComponent()).startFeatures();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(((AppComponentImpl) generatedComponent()).workerFactory())
                .build();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainApplicationEntryPoint) generatedComponent()).inject((MainApplication) this);
        }
    }
}
