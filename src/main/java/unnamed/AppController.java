package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the application in its launch mode and runs the application's work on the main thread.
 * start() runs once: AppStarter sets up logging, starts the features and loads the application's
 * components through ServiceLocator's hooks. From then on the configuration listeners are told
 * when the device configuration changes.
 */
public class AppController implements ComponentCallbacks {
    public final AppGraph graph;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<ConfigurationChangeListener> configurationListeners = new CopyOnWriteArrayList<>();
    public ApplicationLaunchMode startupMode = ApplicationLaunchMode.DEFAULT;
    public AppStarter starter;

    public AppController(AppGraph graph) {
        this.graph = graph;
    }

    /**
     * Takes effect only before start().
     */
    public synchronized void setStartupMode(ApplicationLaunchMode mode) {
        if (starter == null) {
            startupMode = mode;
        }
    }

    /**
     * Needs the context that AppGraph.attach keeps. Calls after the first do nothing.
     */
    public void start() {
        Context context = graph.getContext();
        AppStarter appStarter;
        synchronized (this) {
            if (starter != null) {
                return;
            }
            appStarter = new AppStarter(context, startupMode, new FeatureStarterRegister(graph), new LoggerInitializer(context));
            starter = appStarter;
        }
        context.registerComponentCallbacks(this);
        appStarter.start();
    }

    /**
     * The protection is off until the controller has started, and stays off in a launch mode
     * other than DEFAULT.
     */
    public synchronized boolean isDisabled() {
        return starter == null || startupMode != ApplicationLaunchMode.DEFAULT;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    /**
     * The listener is also called once, soon after, to take the current configuration.
     */
    public void addConfigurationChangeListener(ConfigurationChangeListener listener) {
        configurationListeners.add(listener);
        post(listener::onConfigurationChanged);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (ConfigurationChangeListener listener : configurationListeners) {
            post(listener::onConfigurationChanged);
        }
    }

    @Override
    public void onLowMemory() {
        // Memory pressure reaches the application through onTrimMemory.
    }
}
