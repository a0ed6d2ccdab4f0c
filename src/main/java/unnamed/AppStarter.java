/*
 * Runs startup in a fixed order: the logger and RxJava error handler, then registered features,
 * then a one-time AppSetup in DEFAULT launch mode only, then the service locator's loader hooks,
 * whose loaded callback triggers onReady. onReady signals AppSetup only if the hooks report
 * initialized, and stop hands the stored context back to the service locator.
 */
package unnamed;

import android.content.Context;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

public final class AppStarter {

    public final Context appContext;
    public final ApplicationLaunchMode applicationLaunchMode;
    public final FeatureStarterRegister featureStarterRegister;
    public final LoggerInitializer loggerInitializer;

    public AppStarter(
            Context appContext,
            ApplicationLaunchMode applicationLaunchMode,
            FeatureStarterRegister featureStarterRegister,
            LoggerInitializer loggerInitializer
    ) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(applicationLaunchMode, "applicationLaunchMode");
        Intrinsics.checkNotNullParameter(featureStarterRegister, "featureStarterRegister");
        Intrinsics.checkNotNullParameter(loggerInitializer, "loggerInitializer");
        this.appContext = appContext;
        this.applicationLaunchMode = applicationLaunchMode;
        this.featureStarterRegister = featureStarterRegister;
        this.loggerInitializer = loggerInitializer;
    }

    public ApplicationLaunchMode getApplicationLaunchMode() {
        return applicationLaunchMode;
    }

    public void start() {
        // Comes first so the logger and the Rx error handler are in place before any feature or
        // setup code runs.
        initLogger();

        this.featureStarterRegister.startFeatures();
        if (applicationLaunchMode == ApplicationLaunchMode.DEFAULT) {
            AppSetup.initialize(this.appContext);
        }

        AppLoader hooks = ServiceLocator.getInstance().getHooks();
        hooks.ensureInitializer(applicationLaunchMode);
        hooks.getInitTask();
        hooks.whenLoaded(() -> runStartupTask(this));
    }

    public void stop() {
        ServiceLocator.getInstance().attachContext(this.appContext);
    }

    public void initLogger() {
        this.loggerInitializer.initialize();

        RxJavaPlugins.setErrorHandler(UnhandledExceptionHandler.INSTANCE);
    }

    /**
     * Static target of the whenLoaded callback; rejects a null starter, otherwise calls onReady.
     */
    public static void runStartupTask(AppStarter starter) {
        Intrinsics.checkNotNullParameter(starter, "this$0");
        starter.onReady();
    }

    public void onDestroy() {}

    public void onReady() {
        // Readiness is signalled only once the hooks have finished initializing; otherwise this
        // does nothing.
        if (ServiceLocator.getInstance().getHooks().isInitialized()) {
            AppSetup.onAppReady();
        }
    }
}
