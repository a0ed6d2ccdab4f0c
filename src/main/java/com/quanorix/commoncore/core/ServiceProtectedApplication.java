/*
 * Application class that decides, per process, what to start, and in the main process brings up
 * the app graph controller and binds CoreService. onCreate resolves the process name, first by
 * reflection and then from the running-process list. Two named processes start the controller in
 * recovery or direct-boot mode. A third named process gets nothing beyond attaching, and any other
 * process runs full initialisation. After that, protection state changes posted through the
 * controller bind or unbind the service. Configuration and memory-trim events are handled only
 * once main-process initialisation has run.
 */
package com.quanorix.commoncore.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.IBinder;
import android.os.Process;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import unnamed.Analytics;
import unnamed.AppGraph;
import unnamed.ApplicationLaunchMode;
import unnamed.ConfigEvents;
import unnamed.ConfigurationChangeListener;
import unnamed.CrashLogger;
import unnamed.EventIds;
import unnamed.PreferenceKeys;
import unnamed.ProtectionSettings;
import unnamed.Restriction;
import unnamed.RestrictionRule;
import unnamed.ServiceLocator;
import unnamed.ServiceStarter;
import unnamed.SessionManager;
import unnamed.SettingKey;
import unnamed.StringUtils;
import unnamed.TrimMemoryListener;
import unnamed.VersionUtils;

public class ServiceProtectedApplication extends Application {

    /**
     * Set only on the path that runs initServices. It gates onConfigurationChanged and
     * onTrimMemory, so other processes skip that controller work.
     */
    public boolean mainProcessInitialized = false;

    /**
     * Set from the binder on connect and cleared on disconnect. unbindCoreService checks it to
     * decide whether to unbind.
     */
    public CoreService boundService;
    /**
     * UNDEFINED means no orientation has been seen yet, so the first one is stored without being
     * reported.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * Kept in a field so one fixed listener instance is registered with the controller.
     */
    public ConfigurationChangeListener configurationChangeListener = this::applyConfiguration;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Only a CoreBinder, which comes from a same-process service, can be cast. Any other
            // binder is logged instead of used.
            if (service instanceof CoreService.CoreBinder) {
                CoreService.CoreBinder binder = (CoreService.CoreBinder) service;

                setBoundService(binder.getService());
            } else {
                CrashLogger.log(getClass(), "${971}", service.getClass());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            setBoundService(null);
        }
    };

    /**
     * Below API 26 everything is allowed. From 26 on, the first RestrictionRule whose isGranted is
     * false refuses; other Restriction types are skipped, and an empty set allows. For example,
     * {granted rule, plain restriction} allows, while {granted rule, denied rule} refuses.
     */
    public static boolean isAllowedByRestrictions(Set<Restriction> restrictionRules) {
        if (VersionUtils.isAtLeast(26)) {

            for (Restriction rule : restrictionRules) {
                if (rule instanceof RestrictionRule) {
                    if (!((RestrictionRule) rule).isGranted()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private CoreService setBoundService(CoreService service) {
        boundService = service;
        return service;
    }

    /**
     * Get name of this process, this method uses getRunningAppProcesses()
     */
    public final String getRunningProcessName() {
        // Returns an empty string when the list is null or no entry matches this pid.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> pids = manager.getRunningAppProcesses();

        if (pids != null) {
            int myPid = Process.myPid();

            for (ActivityManager.RunningAppProcessInfo info : pids) {
                if (info.pid == myPid) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    /**
     * Get name of this process. This method uses reflection to get it.
     */
    public final String getProcessNameReflectively() {
        // Any failure along the reflective chain is swallowed, leaving the empty string that
        // resolveProcessName treats as no name.
        String currentProcName = "";
        try {
            Field loadedApkField = getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(this);
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            Method getProcessName = activityThread.getClass().getDeclaredMethod("getProcessName");
            currentProcName = (String) getProcessName.invoke(activityThread);
        } catch (Throwable ignore) {
        }
        return currentProcName;
    }

    public final void initServices() {
        // The controller is started before work is posted to it and before the listener is added.
        AppGraph.getInstance().getController().start();
        // The first protection check is posted to the controller rather than called directly.
        AppGraph.getInstance().getController().post(this::onProtectionStateChanged);
        AppGraph.getInstance().getController().addConfigurationChangeListener(configurationChangeListener);
        // create service if enabled in settings
        startCoreServiceIfEnabled();
    }

    public final void applyConfiguration() {
        handleOrientationChange(getResources().getConfiguration());
    }

    public final void onProtectionStateChanged() {
        // When not disabled, binding also requires the SERVICE_START rule. When disabled, the
        // service is unbound and the session stopped.
        if (!AppGraph.getInstance().getController().isDisabled()) {
            if (AppGraph.getInstance().isSatisfied(RestrictionRule.SERVICE_START)) {
                startCoreServiceIfNeeded();
            }
        } else {
            unbindCoreService();
            SessionManager.stop();
        }
    }

    public void startCoreServiceIfNeeded() {
        // Binds when no session is running yet, or when the service is enabled in settings. A
        // started session with the service disabled binds nothing.
        if (!SessionManager.isStarted() || ServiceLocator.getInstance().getService(ProtectionSettings.class).isServiceEnabled()) {
            bindCoreService();
        }
    }

    public void startCoreServiceIfEnabled() {
        ProtectionSettings settings = ServiceLocator.getInstance().getService(ProtectionSettings.class);

        // Missing settings count as the service being disabled.
        if (settings != null && settings.isServiceEnabled()) {
            bindCoreService();
        }
    }

    public final void bindCoreService() {
        if (isAllowedByRestrictions(AppGraph.getInstance().getRestrictions())) {
            // Skips everything when the locator already returns a CoreService. Otherwise it starts
            // the service first, so it stays running after an unbind, and then binds with
            // BIND_AUTO_CREATE.
            if (ServiceLocator.getInstance().getService(CoreService.class) == null) {
                Intent intent = new Intent(this, CoreService.class);
                ServiceStarter.start(this, intent);
                bindService(intent, serviceConnection, BIND_AUTO_CREATE);
            }
        }
    }

    public final void unbindCoreService() {
        // Guarded because unbindService throws IllegalArgumentException for a connection that is
        // not bound.
        if (boundService != null) {
            unbindService(serviceConnection);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (this.mainProcessInitialized) {
            // The orientation comparison runs later on the controller, against whatever
            // orientation is stored at that time.
            AppGraph.getInstance().getController().post(() -> {
                Analytics.report(ConfigEvents.CONFIGURATION_CHANGED);

                if (newConfig.orientation != orientation) {
                    handleOrientationChange(newConfig);
                }
            });
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppGraph.getInstance().attach(this);

        String currentProcessName = resolveProcessName();
        if ("com.quanorix.RecoveryMode".equals(currentProcessName)) {
            startWithMode(ApplicationLaunchMode.RECOVERY);
        } else if ("com.quanorix.DirectBoot".equals(currentProcessName)) {
            startWithMode(ApplicationLaunchMode.DIRECT_BOOT);
        } else if (!"com.quanorix.protection".equals(currentProcessName)) {
            mainProcessInitialized = true;
            SessionManager.init(this);
            initServices();
        }
    }

    @Override
    public void onTerminate() {
        unbindCoreService();
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(final int level) {
        if (this.mainProcessInitialized) {
            // Listeners are notified right away, while the analytics report is posted to the
            // controller.
            AppGraph.getInstance().getListeners(TrimMemoryListener.class).onTrimMemory(level);
            AppGraph.getInstance().getController().post(() -> Analytics.reportWithValue(EventIds.TRIM_MEMORY, level));
        }
        super.onTrimMemory(level);
    }

    public final void startWithMode(ApplicationLaunchMode mode) {
        AppGraph context = AppGraph.getInstance();
        // The mode is set before start so the controller starts in that mode.
        context.getController().setStartupMode(mode);
        context.getController().start();
    }

    // falls back to the running processes list when reflection gives no name
    public final String resolveProcessName() {
        String currentProcessName = getProcessNameReflectively();
        // For example, if reflection yields an empty string, the running-process lookup is used; a
        // non-empty reflective name is returned as is.
        return StringUtils.isEmpty(currentProcessName) ? getRunningProcessName() : currentProcessName;
    }

    public final void handleOrientationChange(Configuration newConfig) {
        // For example, going from UNDEFINED to portrait stores portrait without analytics, and a
        // later change from portrait to landscape records landscape.
        boolean first = orientation == Configuration.ORIENTATION_UNDEFINED;
        orientation = newConfig.orientation;

        if (!first) {
            Analytics.setValue(PreferenceKeys.ORIENTATION, orientation);
        }
    }
}
