package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application's object graph: the application context, the controller that starts the app,
 * the components that the initializers register, and the hosts (such as the core service) that
 * are running.
 */
public final class AppGraph {
    public static volatile AppGraph instance;

    public Context context;
    public final AppController controller = new AppController(this);
    public final ComponentStore components = new ComponentStore();
    public final Map<Class, ComponentHost> hosts = new LinkedHashMap<>();
    public ExecutorService backgroundExecutor;

    public static AppGraph getInstance() {
        if (instance == null) {
            synchronized (AppGraph.class) {
                if (instance == null) {
                    instance = new AppGraph();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context of the first context attached, and attaches it to
     * ServiceLocator too.
     */
    public synchronized void attach(Context context) {
        if (this.context == null) {
            Context applicationContext = context.getApplicationContext();
            this.context = applicationContext != null ? applicationContext : context;
        }
        ServiceLocator.getInstance().attachContext(context);
    }

    public synchronized Context getContext() {
        return context;
    }

    public AppController getController() {
        return controller;
    }

    public ComponentStore getComponentStore() {
        return components;
    }

    /**
     * One thread for work that must not run on the main thread.
     */
    public synchronized ExecutorService getBackgroundExecutor() {
        if (backgroundExecutor == null) {
            backgroundExecutor = Executors.newSingleThreadExecutor();
        }
        return backgroundExecutor;
    }

    public void registerHost(Class type, ComponentHost host) {
        synchronized (hosts) {
            hosts.put(type, host);
        }
    }

    public void unregisterHost(Class type) {
        synchronized (hosts) {
            hosts.remove(type);
        }
    }

    /**
     * The restrictions that starting and stopping the core service must meet.
     */
    public Set<Restriction> getRestrictions() {
        return Collections.singleton(RestrictionRule.SERVICE_START);
    }

    public boolean isSatisfied(RestrictionRule rule) {
        return rule.isGranted();
    }

    /**
     * An object of the given interface that passes each call on to every registered component
     * and host implementing it, in registration order (components first). Return values are
     * dropped.
     */
    @SuppressWarnings("unchecked")
    public <T> T getListeners(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            List<Object> listeners = collect(type);
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(listeners, args);
            }
            for (Object listener : listeners) {
                invoke(method, listener, args);
            }
            return null;
        });
    }

    public List<Object> collect(Class<?> type) {
        List<Object> candidates = components.getAll();
        synchronized (hosts) {
            candidates.addAll(hosts.values());
        }
        List<Object> listeners = new ArrayList<>();
        for (Object candidate : candidates) {
            if (type.isInstance(candidate) && !containsSame(listeners, candidate)) {
                listeners.add(candidate);
            }
        }
        return listeners;
    }

    public static boolean containsSame(List<Object> list, Object object) {
        for (Object element : list) {
            if (element == object) {
                return true;
            }
        }
        return false;
    }

    public static void invoke(Method method, Object target, Object[] args) throws Throwable {
        try {
            method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
