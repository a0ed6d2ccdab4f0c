package unnamed;

import android.content.Context;

import io.reactivex.rxjava3.core.Single;

/**
 * Loads the application's components: it creates the application initializer named by
 * APPLICATION_INITIALIZER (a BaseInitializer) and runs it. In DEFAULT launch mode initialize()
 * returns an AsyncInitResult whose future does this when AppLoader subscribes to it, which is
 * after AppLoader has cleared the services of an earlier load. In the other launch modes nothing
 * is loaded.
 */
public class Initializer {
    public static final String APPLICATION_INITIALIZER = "com.quanorix.tv.core.TvApplicationInitializer";

    public final ApplicationLaunchMode launchMode;

    public Initializer() {
        this(ApplicationLaunchMode.DEFAULT);
    }

    public Initializer(ApplicationLaunchMode launchMode) {
        this.launchMode = launchMode;
    }

    /**
     * The context, when there is one, is attached to the AppGraph that the loaded components use.
     */
    public InitResult initialize(Context context) {
        if (context != null) {
            AppGraph.getInstance().attach(context);
        }
        if (launchMode != ApplicationLaunchMode.DEFAULT) {
            return new InitResult(false, new InitResult.Outcome(null));
        }
        AsyncInitResult result = new AsyncInitResult();
        result.future = Single.fromCallable(() -> load(result)).onErrorReturn(InitResult.Outcome::new);
        return result;
    }

    /**
     * After the components are loaded, the running hosts are told through onApplicationReload, and
     * the modules init (MODULES_INIT).
     */
    public InitResult.Outcome load(InitResult result) throws Exception {
        BaseInitializer applicationInitializer = (BaseInitializer) Class.forName(APPLICATION_INITIALIZER)
                .getDeclaredConstructor().newInstance();
        applicationInitializer.initialize();
        result.loaded = true;
        Logger3.info().forClass(Initializer.class)
                .withField("applicationType", applicationInitializer.getApplicationType())
                .log("application components loaded");
        AppGraph.getInstance().getListeners(ComponentHost.class).onApplicationReload();
        EventSink events = AppGraph.getInstance().getComponentStore().get(EventSink.class);
        if (events != null) {
            events.emit(LifecycleEvents.MODULES_INIT);
        }
        return new InitResult.Outcome(null);
    }
}
