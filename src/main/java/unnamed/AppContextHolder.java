package unnamed;

import android.content.Context;

/**
 * Static access to the running application: its context, its components, and whether it is
 * initialized.
 */
public class AppContextHolder {

    /**
     * Attaches the context to AppGraph, as the application does when it starts.
     */
    public AppContextHolder(Context context) {
        AppGraph.getInstance().attach(context);
    }

    public static Context getContext() {
        return ServiceLocator.getInstance().getContext();
    }

    /**
     * Null when no component of the type is registered.
     */
    public static <T> T getComponent(Class<T> type) {
        return AppGraph.getInstance().getComponentStore().get(type);
    }

    /**
     * The service of the type that ServiceLocator holds, or else the component of the type, or
     * null.
     */
    public static <T> T find(Class<T> type) {
        T service = ServiceLocator.getInstance().getService(type);
        return service != null ? service : getComponent(type);
    }

    public static <T> T get(Class<T> type) {
        return find(type);
    }

    public static <T> T resolve(Class<T> type) {
        return find(type);
    }

    public static <T> T getService(Class<T> type) {
        return find(type);
    }

    /**
     * True once the application's components are loaded.
     */
    public static boolean isInitialized() {
        return ServiceLocator.getInstance().getHooks().isInitialized();
    }
}
