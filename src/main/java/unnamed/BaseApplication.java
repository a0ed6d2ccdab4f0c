package unnamed;

import android.app.Application;

import com.quanorix.app.tvsecurity.main.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's Application. It creates the app's dependency component and injects the
 * application once, where Hilt's generated base would, then runs the app's start.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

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
