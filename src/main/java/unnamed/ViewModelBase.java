package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the legacy screens' view models: an AndroidX view model that finds the application's
 * components.
 */
public abstract class ViewModelBase extends ViewModel implements Listener {

    /** The service of the type that ServiceLocator holds, or else the component of the type. */
    public <T> T getService(Class<T> type) {
        return AppContextHolder.getService(type);
    }

    /** The application's module of the type, found as getService finds it. */
    public <T> T getModule(Class<T> type) {
        return AppContextHolder.getService(type);
    }
}
