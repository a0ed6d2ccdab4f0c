/*
 * Process-wide registry that returns services by class. resolve chooses a source from the
 * interface the requested class extends, checking in a fixed order, and four stores hold the
 * services registered by kind. Browser configuration providers come from a Hilt ServiceComponent
 * fetched lazily through an entry point, which needs attachContext to have stored the application
 * context. Updatable services come from the BootUpScanListener in scopedCache. getInstance creates
 * the single instance lazily, and reset replaces it with a fresh, empty one.
 */
package unnamed;

import android.content.Context;

import com.quanorix.framework.proguard.KeepForTests;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public class ServiceLocator {

    public static volatile ServiceLocator instance;
    // The main components placed in different storages based on their usage pattern
    public ServiceStore singletonCache;
    public ServiceStore sessionCache;
    public ServiceStore scopedCache;
    public ServiceStore activityCache;
    /**
     * setRegisteredKeys replaces this whole set, so it holds at most the last key set.
     */
    public Set registeredKeys = new HashSet();
    public Context appContext;
    public ServiceComponent component;
    public AppLoader hooks;

    public ServiceLocator() {
        singletonCache = new SingletonServiceStore(); // Stores Lifecycle services, keyed by type
        sessionCache = new DefaultServiceStore(); // Stores SessionService instances, keyed by type
        scopedCache = new DefaultServiceStore();  // Stores SingletonService instances, keyed by type
        activityCache = new DefaultServiceStore();  // Stores ActivityService instances, keyed by type
        hooks = new AppLoader(this);
    }

    @KeepForTests
    public static void reset() {
        instance = new ServiceLocator();
    }

    public <T> T getService(Class<T> service) {
        // The cast is unchecked. The result is null when no branch in resolve matches.
        ServiceInstance resolvedService = resolve(service);
        return (T) resolvedService;
    }

    public Context getContext() {
        return appContext;
    }

    public AppLoader getHooks() {
        return this.hooks;
    }

    public ServiceInstance resolve(Class service) {
        ServiceInstance resolvedService;
        // Branch order decides the source. A class that is both an ActivityService and a
        // Lifecycle, for example, comes from activityCache.
        if (BrowserConfigurationsProvider.class.isAssignableFrom(service)) {
            resolvedService = getComponent().getService(service);
        }
        else if (Updatable.class.isAssignableFrom(service)) {
            // BootUpScanListener must already be registered in scopedCache, as a SingletonService,
            // before any Updatable is requested.
            final BootUpScanListener scanner = (BootUpScanListener) scopedCache.get(BootUpScanListener.class);
            resolvedService = scanner.getUpdatable(service);
        }
        else if (ActivityService.class.isAssignableFrom(service)) {
            resolvedService = (ServiceInstance) activityCache.get(service);
        }
        else if (SessionService.class.isAssignableFrom(service)) {
            resolvedService = (ServiceInstance) sessionCache.get(service);
        }
        else if (Lifecycle.class.isAssignableFrom(service)) {
            resolvedService = (ServiceInstance) singletonCache.get(service);
        }
        else if (SingletonService.class.isAssignableFrom(service)) {
            resolvedService = (ServiceInstance) scopedCache.get(service);
        } else {
            // Unknown kinds return null and are logged with the requested class as "key".
            resolvedService = null;
            AppLog.create().withSource(getClass()).withValue("key", service).log("9e12d9ecf652f21798ab61a2bf124e2649c3aa681bbb7c771213ccd68a1ad275");
        }
        return resolvedService;
    }

    public final ServiceComponent getComponent() {
        if (component == null) {
            // The first call reaches Hilt through appContext, so attachContext must have run.
            // Optional.get throws NoSuchElementException when no component is present, and a found
            // component is cached.
            ServiceComponent singletonComponent = ((ComponentEntryPoint) EntryPoints.get(appContext, ComponentEntryPoint.class)).getOptionalComponent().get();
            component = singletonComponent;
        }
        return component;
    }

    public ServiceInstance resolveScoped(Class service) {
        // Scoped and session lookups both go through resolve, so the store is chosen by type, not
        // by which method is called.
        return resolve(service);
    }

    public ServiceInstance resolveSession(Class service) {
        return resolve(service);
    }

    public boolean isKeyRegistered(ServiceKey key) {
        return registeredKeys.contains(key);
    }

    @KeepForTests
    public <T extends ActivityService> void clearActivityService(Class<T> key) {
        activityCache.remove(key);
    }

    @Deprecated
    @KeepForTests
    public <T extends Lifecycle> void clearScopedService(Class<T> key) {
        // Clears from singletonCache, which holds the Lifecycle services registered as scoped.
        singletonCache.remove(key);
    }

    public void clearSingletonService(Class key) {
        // SingletonService instances live in scopedCache, so they are removed there.
        scopedCache.remove(key);
    }

    /**
     * Empties the four stores but keeps registeredKeys, component and appContext.
     */
    public void clearAll() {
        singletonCache.clear();
        scopedCache.clear();
        activityCache.clear();
        sessionCache.clear();
    }

    public static ServiceLocator getInstance() {
        // instance is volatile and checked again under the class lock, so only one locator is
        // created.
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

    public void registerActivityService(Class key, ActivityService value) {
        activityCache.register(key, value);
    }

    /**
     * Scoped services go to singletonCache, the store that resolve reads for Lifecycle types.
     */
    public void registerScopedService(Class key, Lifecycle value) {
        singletonCache.register(key, value);
    }

    public void registerSessionService(Class key, SessionService value) {
        sessionCache.register(key, value);
    }

    public void registerSingletonService(Class key, SingletonService value) {
        scopedCache.register(key, value);
    }

    /** An instance of no service kind (a database) joins the app's components, where find() looks. */
    public void register(Class key, Object value) {
        // This store belongs to AppGraph, not to this locator, so resolve never finds these
        // values.
        AppGraph.getInstance().getComponentStore().register(key, value);
    }

    public void setRegisteredKeys(ServiceKey key) {
        // Replaces the set instead of adding to it, so only the latest key counts.
        registeredKeys = new HashSet();
        registeredKeys.add(key);
    }

    public void attachContext(Context context) {
        // Only the first application context is kept
        if (appContext == null) {
            // The application context is kept rather than the context passed in.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                appContext = applicationContext;
            } else {
                // When there is no application context, appContext stays null, so a later call can
                // try again.
                AppLog.create().withSource(ServiceLocator.class).log("e949938e0cd64670b5ba6dd99d356fe868021bc651d33c66aa461988c8c0298f");
            }
        }
    }

    public enum LoadState {
        EMPTY,
        LOADING,
        LOADED;

        /**
         * Returns a new array on every call.
         */
        public static LoadState[] allValues() {
            return new LoadState[]{EMPTY, LOADING, LOADED};
        }
    }

    @InstallIn({AppComponent.class})
    @EntryPoint
    public interface ComponentEntryPoint {
        // getComponent calls get() on this Optional without checking that it holds a value.
        Optional<ServiceComponent> getOptionalComponent();
    }
}
