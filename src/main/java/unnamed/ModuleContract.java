package unnamed;

import android.content.Context;

/**
 * What a module of the application is: it finds the services and components it works with
 * through the application, and may list its event handlers itself.
 */
public interface ModuleContract {
    HandlerRegistry getHandlerRegistry();

    /**
     * The service of the type that ServiceLocator holds, or else the application's component of
     * the type, or null.
     */
    default <T> T getService(Class<T> type) {
        return AppContextHolder.getService(type);
    }

    default <T> T getDependency(Class<T> type) {
        return AppContextHolder.getService(type);
    }

    default Context getApplicationContext() {
        return AppContextHolder.getContext();
    }

    /** The class the module stands for among the application's components. */
    default Class getPresenterClass() {
        return getClass();
    }
}
