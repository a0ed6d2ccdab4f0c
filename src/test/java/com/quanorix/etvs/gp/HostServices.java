package com.quanorix.etvs.gp;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes Robolectric host the app's own services as Android does (robolectric.properties): a
 * service of this package that is bound with BIND_AUTO_CREATE or started is created, a bind gets
 * the service's own binder, and each start reaches its onStartCommand. Robolectric by itself only
 * records such calls.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class HostServices extends ShadowContextImpl {
    public static final Map<String, Service> running = new HashMap<>();
    private static int startId;

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        Service service = (flags & Context.BIND_AUTO_CREATE) != 0 ? create(intent) : null;
        if (service != null) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    intent, intent.getComponent(), service.onBind(intent));
        }
        return super.bindService(intent, connection, flags);
    }

    @Implementation
    @Override
    protected ComponentName startService(Intent intent) {
        ComponentName name = super.startService(intent);
        deliver(intent);
        return name;
    }

    @Implementation
    @Override
    protected ComponentName startForegroundService(Intent intent) {
        ComponentName name = super.startForegroundService(intent);
        deliver(intent);
        return name;
    }

    private static void deliver(Intent intent) {
        Service service = create(intent);
        if (service != null) {
            service.onStartCommand(intent, 0, ++startId);
        }
    }

    @SuppressWarnings("unchecked")
    private static Service create(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            return null;
        }
        Service service = running.get(component.getClassName());
        if (service == null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(component.getClassName());
                service = Robolectric.buildService(type, intent).get();
                running.put(component.getClassName(), service);
                service.onCreate();
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return service;
    }

    /**
     * After each test: the services stop, and the app's process-wide singletons are dropped, as
     * a new process would have them for the next test's application.
     */
    @Resetter
    public static void reset() {
        running.clear();
        startId = 0;
        unnamed.AppGraph.instance = null;
        unnamed.ServiceLocator.reset();
        unnamed.SessionManager.started = false;
        unnamed.Analytics.events.clear();
        unnamed.EventDispatcherModule.subscribers.clear();
        com.quanorix.commoncore.core.CoreService.instance = null;
    }
}
