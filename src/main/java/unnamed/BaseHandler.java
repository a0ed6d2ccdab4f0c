package unnamed;

/**
 * Base of a handler module: the handlers of one group of commands ({@link #getGroup()}, which
 * {@link EventRegistry2#post(HandlerGroup, EventKey, Object)} runs while the module is enabled),
 * initialized when the modules are (MODULES_INIT), finding the components and features it works
 * with through the application.
 */
public abstract class BaseHandler extends BaseModule {

    public abstract boolean isEnabled();

    public abstract HandlerGroup getGroup();

    /** Runs once the application's modules are registered. */
    public void onInit() {
    }

    @Override
    public void onModulesInit() {
        onInit();
    }

    /** The application's component of the type, or null. */
    public <T> T getComponent(Class<T> type) {
        return AppContextHolder.getComponent(type);
    }

    /** The feature of the type among the application's services and components, or null. */
    public <T> T getFeature(Class<T> type) {
        return getService(type);
    }
}
