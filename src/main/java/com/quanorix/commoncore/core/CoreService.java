/*
 * Android service that can run in the foreground and registers itself as a component host with the
 * app graph. Other code changes its foreground notification through static request methods. Each
 * one caches the notification under a new counter key and sends an intent to this service.
 * onStartCommand then reads that key, looks up the notification, calls startForeground with it and
 * prunes older entries. The counter and the cache are static and shared by every caller and the
 * running instance. Foreground and sticky behaviour come from ProtectionSettings, and lifecycle
 * events are forwarded to a ServiceLifecycleHandler.
 */
package com.quanorix.commoncore.core;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AppGraph;
import unnamed.ComponentHolderBound;
import unnamed.ComponentHost;
import unnamed.ComponentLocator;
import unnamed.ComponentProvider;
import unnamed.ComponentProviderBound;
import unnamed.ComponentStateHolder;
import unnamed.ComponentStore;
import unnamed.DrawableIds;
import unnamed.ProtectionSettings;
import unnamed.NotificationIds;
import unnamed.ResourceUtils;
import unnamed.ServiceEvents;
import unnamed.ServiceLifecycleHandler;
import unnamed.ServiceLocator;
import unnamed.ServiceStarter;
import unnamed.StringIds;
import unnamed.Analytics;

// main service of CommonCore
public class CoreService extends Service implements ComponentHost, ComponentProvider {

    /**
     * Holds the last cache key handed out. cacheNotification pre-increments it from 0, so it never
     * returns a key below 1.
     */
    public static int notificationCounter = 0;
    /**
     * A ConcurrentHashMap lets removeObsoleteCachedNotifications iterate and remove while other
     * threads put entries, without a ConcurrentModificationException.
     */
    public static Map<Integer, Notification> cachedNotifications = new ConcurrentHashMap<>();
    /**
     * Set in onCreate and cleared in onDestroy or tryStop, so it is null before onCreate and after
     * either of those.
     */
    public static Service instance;

    public final ServiceLifecycleHandler lifecycleHandler = new ServiceLifecycleHandler(this);
    public final CoreBinder binder = new CoreBinder();

    public boolean restartedBySystem = false;

    /**
     * Synchronized so that two callers of this method never get the same key. For example, a
     * counter of 4 becomes 5, and the notification is stored and returned under key 5.
     */
    public static synchronized int cacheNotification(Notification n) {
        int key = ++notificationCounter;
        cachedNotifications.put(key, n);
        return key;
    }

    // returns foreground notification and if needed, registers necessary notification channels
    // For Android 8.0 and higher
    private Notification createForegroundNotification() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerNotificationChannels();
        }

        // This channel id matches the permanent channel registered below. Before Android 8.0,
        // NotificationCompat ignores the channel id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "PERMANENT_CHANNEL_ID");
        builder.setContentTitle((CharSequence) ResourceUtils.getString(StringIds.full_product_name));
        builder.setSmallIcon(DrawableIds.app_starting_notification_icon);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        return builder.build();
    }

    // updates cached notification
    // parameters are taken from the intent
    private void foregroundNotificationUpdateRequested(Intent intent) {
        // A missing key extra gives -1, which cacheNotification never issues. The lookup then
        // returns null and the default notification is used.
        Notification cachedNotification = getCachedNotification(
                intent.getIntExtra("PERMANENT_NOTIFICATION_CACHE_KEY", -1));

        if (cachedNotification != null) {
            updateForegroundMode(intent.getIntExtra("PERMANENT_NOTIFICATION_ID", 0), cachedNotification);
            // Pruning runs after startForeground and drops only keys below the current counter.
            // For example, with the counter at 5, keys 1 to 4 go and key 5 stays.
            removeObsoleteCachedNotifications();
        } else {
            // Falls back to the default notification, which is skipped entirely when foreground
            // mode is disabled in settings.
            startDefaultForegroundMode();
        }
    }

    public static Notification getCachedNotification(int key) {
        return cachedNotifications.get(key);
    }

    /**
     * Creates notification channels that are necessary for correct Android 8.0+ notification handling.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void registerNotificationChannels() {
        NotificationManager notificationManager = getSystemService(android.app.NotificationManager.class);
        if (notificationManager != null) {
            android.app.NotificationChannel channel;

            // Creating a channel whose id already exists does not add a duplicate, so this can run
            // on every default foreground start.
            channel = new android.app.NotificationChannel(
                    "DEFAULT_CHANNEL_ID",
                    ResourceUtils.getString(StringIds.notification_channel_default_name),
                    android.app.NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);

            channel = new android.app.NotificationChannel(
                    "HIGH_PRIORITY_CHANNEL_ID",
                    ResourceUtils.getString(StringIds.notification_channel_default_name),
                    android.app.NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            channel = new android.app.NotificationChannel(
                    "PERMANENT_CHANNEL_ID",
                    ResourceUtils.getString(StringIds.notification_channel_permanent_name),
                    android.app.NotificationManager.IMPORTANCE_LOW);
            // Badges are turned off only for the permanent channel used by the foreground
            // notification.
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    // removes cached notifications with counter less than current counter
    public static void removeObsoleteCachedNotifications() {
        // An explicit iterator is used so entries can be removed while walking the map.
        Iterator<Map.Entry<Integer, Notification>> iter = cachedNotifications.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, Notification> entry = iter.next();
            if (entry.getKey() < notificationCounter) {
                iter.remove();
            }
        }
    }

    // creates intent with information about shutting down of foreground mode
    public static void requestStopForegroundMode() {
        // Does nothing when isAllowedByRestrictions refuses, which on API 26+ means some
        // RestrictionRule is not granted.
        if (ServiceProtectedApplication.isAllowedByRestrictions(AppGraph.getInstance().getRestrictions())) {
            Context context = ServiceLocator.getInstance().getContext();
            Intent intent = new Intent(context, CoreService.class);

            // This intent carries no PERMANENT_NOTIFICATION_ID extra, which is what routes it to
            // the action checks in onStartCommand and then to stopForeground.
            intent.setAction("STOP_FOREGROUND_ACTION_ID");
            ServiceStarter.start(context, intent);
        }
    }

    // creates intent with information about updating foreground notification
    public static void requestUpdateForegroundMode(int notificationId, Notification notification) {
        if (ServiceProtectedApplication.isAllowedByRestrictions(AppGraph.getInstance().getRestrictions())) {
            Context context = ServiceLocator.getInstance().getContext();
            Intent intent = new Intent(context, CoreService.class);

            // The id extra marks the intent as an update request. The Notification itself stays in
            // the static cache, and only its key travels in the intent.
            intent.putExtra("PERMANENT_NOTIFICATION_ID", notificationId);
            intent.putExtra("PERMANENT_NOTIFICATION_CACHE_KEY", cacheNotification(notification));

            ServiceStarter.start(context, intent);
        }
    }

    private boolean shouldRunInForeground() {
        return ServiceLocator.getInstance().getService(ProtectionSettings.class).isForegroundEnabled();
    }

    private boolean shouldStartSticky() {
        return ServiceLocator.getInstance().getService(ProtectionSettings.class).isStickyEnabled();
    }

    /**
     * Uses the fixed NotificationIds.FOREGROUND id, unlike update requests, which pass their own
     * id.
     */
    private void startDefaultForegroundMode() {
        if (shouldRunInForeground()) {
            startForeground(NotificationIds.FOREGROUND, createForegroundNotification());
        }
    }

    /**
     * Static, so callers without a reference can stop the running instance. Clearing instance
     * makes a second call do nothing.
     */
    public static void tryStop() {
        if (instance != null) {
            instance.stopSelf();
            instance = null;
        }
    }

    public boolean isRestartedBySystem() {
        return restartedBySystem;
    }


    // puts up-to-date notification to the cache
    public static void updateCachedForegroundNotification(Notification n) {
        // Replaces the notification under the newest key, so an update intent for that key that
        // has not been handled yet shows this one instead. At counter 0 it adds key 0, which
        // pruning drops after the next cacheNotification.
        cachedNotifications.put(notificationCounter, n);
    }

    private void updateForegroundMode(int id, Notification notification) {
        startForeground(id, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first so that tryStop can reach this instance.
        instance = this;

        AppGraph.getInstance().attach(this);

        // drop a previous registration of this host
        AppGraph.getInstance().unregisterHost(CoreService.class);
        // register this service as a handler host
        AppGraph.getInstance().registerHost(CoreService.class, this);

        // handle first foreground transition
        startDefaultForegroundMode();
    }

    @Override
    public void onDestroy() {
        // unregister this service as a handler host
        AppGraph.getInstance().unregisterHost(CoreService.class);

        // The host is unregistered and instance cleared before the lifecycle handler is told, so
        // the handler runs with this service already detached.
        instance = null;
        lifecycleHandler.onServiceEvent();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is what the system delivers when it restarts a sticky service after
        // killing it. That case is recorded in restartedBySystem.
        if (intent != null) {
            // The id extra decides the path. With it, the intent is an update request. Without it,
            // only the wake-up and stop actions are handled and any other action is ignored.
            if (!intent.hasExtra("PERMANENT_NOTIFICATION_ID")) {
                if ("WAKE_UP_ACTION_ID".equals(intent.getAction())) {
                    lifecycleHandler.onWakeUp();
                } else if ("STOP_FOREGROUND_ACTION_ID".equals(intent.getAction())) {
                    stopForeground(true);
                }
            } else {
                foregroundNotificationUpdateRequested(intent);
            }
        } else {
            lifecycleHandler.onServiceEvent();
            restartedBySystem = true;
        }

        // Settings are read on every start command, so a change takes effect from the next
        // command.
        return shouldStartSticky() ? Service.START_STICKY : Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // The handler is notified and the event reported before the framework's default handling.
        lifecycleHandler.onServiceEvent();
        Analytics.report(ServiceEvents.TASK_REMOVED);
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        lifecycleHandler.onTrimMemory();
    }

    /**
     * The same binder is returned to every client. Casting it back to CoreBinder to call
     * getService only works inside this process.
     */
    @Override
    public CoreBinder onBind(Intent data) {
        return binder;
    }

    @Override
    public void onApplicationReload() {
    }

    @Override
    public ComponentStore getComponent() {
        // All component lookups delegate to ComponentLocator with this service as owner.
        return ComponentLocator.getComponent(this);
    }

    @Override
    public <T extends ComponentStateHolder> T getModule(Class<T> aClass) {
        return ComponentLocator.getModule(this, aClass);
    }

    @Override
    public <T extends ComponentProviderBound> T getHelper(Class<T> aClass) {
        return ComponentLocator.getHelper(this, aClass);
    }

    @Override
    public <T extends ComponentHolderBound> T getPlugin(Class<T> aClass) {
        return ComponentLocator.getPlugin(this, aClass);
    }

    public class CoreBinder extends Binder {

        public CoreService getService() {
            return CoreService.this;
        }
    }
}
