package unnamed;

import android.content.Context;

/**
 * Static access to the running application: its context, its components, and whether it is
 * initialized.
 */
public class AppContextHolder {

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
     * True once the application's components are loaded.
     */
    public static boolean isInitialized() {
        return ServiceLocator.getInstance().getHooks().isInitialized();
    }
}
