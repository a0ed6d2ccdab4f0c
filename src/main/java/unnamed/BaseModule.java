/*
 * Base for modules that look up collaborators by type, react to lifecycle and event keys through
 * annotated handler methods, and tie Rx subscriptions to the module's lifetime. Every lookup
 * helper delegates to getService with the given class. The remaining handlers are empty hooks for
 * subclasses; only the destroy handler does work.
 */
package unnamed;

import com.quanorix.framework.commands.AbstractHandler;
import com.quanorix.framework.commands.Handler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseModule implements ModuleContract, Listener {
    /**
     * Set to false on destroy and never set back within this class.
     */
    public boolean active = true;
    public CompositeDisposable disposables = new CompositeDisposable();

    public Preferences getPreferences() {
        return getService(Preferences.class);
    }

    public <T> T getModule(Class<T> type) {
        return getService(type);
    }

    public <T> T getController(Class<T> type) {
        return getService(type);
    }

    public <T> T resolve(Class<T> type) {
        return getService(type);
    }

    public LicenseSettings getLicenseSettings() {
        return getService(LicenseSettings.class);
    }

    @Override
    public HandlerRegistry getHandlerRegistry() {
        return null;
    }

    public boolean isFeatureEnabled() {
        // Unboxes the stored Boolean, so a missing value at FEATURE_ENABLED throws a
        // NullPointerException instead of reading as false.
        return getService(LicenseSettings.class).get(PreferenceKeys.FEATURE_ENABLED).booleanValue();
    }

    @Handler(declaredIn = LifecycleEvents.class, key = "ASYNC_MODULES_INIT")
    @AbstractHandler
    @Deprecated
    public void onAsyncModulesInit() {
    }

    @Handler(declaredIn = LifecycleEvents.class, key = "ASYNC_MODULES_INIT_FINISHED")
    @AbstractHandler
    @Deprecated
    public void onAsyncModulesInitFinished() {
    }

    @Handler(declaredIn = LifecycleEvents.class, key = "MODULES_INIT")
    @AbstractHandler
    public void onModulesInit() {
    }

    @Handler(declaredIn = LifecycleEvents.class, key = "MODULES_ON_DESTROY")
    public void onModulesDestroy() {
        // Order on destroy: mark the module inactive, unregister it if it is itself a setting
        // listener, then dispose its subscriptions. clear keeps the composite usable, so
        // disposables added afterwards are still accepted.
        this.active = false;
        if (this instanceof SettingChangeListener) {
            getLicenseSettings().unregister((SettingChangeListener) this);
        }
        this.disposables.clear();
    }

    @Handler(declaredIn = Events.class, key = "PERIODIC_REFRESH")
    @AbstractHandler
    public void onPeriodicRefresh() {
    }

    @Handler(declaredIn = Events.class, key = "LICENSE_TYPE_CHANGED")
    @AbstractHandler
    public void onLicenseTypeChanged(LicenseType ignored) {
    }

    public void removeDisposable(Disposable disposable) {
        // CompositeDisposable.remove also disposes the removed item rather than only detaching it.
        this.disposables.remove(disposable);
    }

    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }
}
