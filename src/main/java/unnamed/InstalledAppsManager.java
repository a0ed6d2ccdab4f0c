/*
 * Keeps an in-memory map of app records keyed by lower-cased package name, and routes every change
 * through one AppCatalogSync worker. App install, change and uninstall events, locale and license
 * changes and timed refreshes each become an AppOperationRequest that TaskRunner runs on the
 * lazily built listener. The loader reports back to CatalogListener.onEvent, which stamps refresh
 * times, merges the returned items into the map and informs observers and the event dispatcher.
 * Two UsageTimers re-run the category refreshes: the first delay comes from stored timestamps, and
 * later delays are fixed at one week and one day. Handler methods read and edit the map for other
 * modules, and getAllAppsAsync parks futures until the next notified batch.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The installed apps as the app keeps them: a map by package name, filled from the apps' own
 * database (AppCatalogSync over AppStore), which it keeps in step with the device (a full refresh at
 * the start, each install and removal, the categories weekly and the unresolved ones daily), and
 * the app's commands that read it.
 */
public class InstalledAppsManager extends BaseModule implements Updatable {
    /**
     * Keys are package names lower-cased with Locale.ROOT, and every lookup lower-cases the same
     * way, so "Com.Foo" and "com.foo" share one entry and the later put wins.
     */
    public final Map appsByName;
    /**
     * Null until the first getListener call. After that call it always has a CatalogListener
     * attached.
     */
    public AppCatalogSync listener;
    /**
     * Futures from getAllAppsAsync that were made while the map was empty. resolvePending empties
     * this list.
     */
    public List pendingCallbacks;
    /**
     * Its callback is refreshAll, which re-arms this timer itself; scheduleRefresh only sets the
     * first delay.
     */
    public final UsageTimer refreshAllTimer;
    public final UsageTimer refreshUnresolvedTimer;

    /**
     * Gets results from the loader. Code 0 carries a finished request whose operation ordinal
     * picks the branch. Code 1 matters only for REFRESH_ALL_APPS, which it follows with a database
     * initialization.
     */
    class CatalogListener implements ObservableTask.Listener {
        CatalogListener() {
        }

        @Override
        public void onEvent(int i, Object obj) {
            if (i == 0) {
                AppOperationRequest actionRequest = (AppOperationRequest) obj;
                // Cases are AppOperation ordinals.
                switch (actionRequest.getOperation().ordinal()) {
                    case 4:
                        // A null or empty item list does nothing: no map change, no event and no
                        // observer call.
                        if (actionRequest.getItems() != null && !actionRequest.getItems().isEmpty()) {
                            // This stores the items and fires onAppsChanged. Unlike addAppsNotify,
                            // it leaves pendingCallbacks waiting.
                            InstalledAppsManager.this.addAppsSilent(actionRequest.getItems());
                            InstalledAppsManager.this.getComponent(EventDispatcherModule.class).dispatch(Events.APPS_INSTALLED, actionRequest.getItems());
                            // The observers get a fresh list rather than the request's own list.
                            List list = new ArrayList<>();
                            for (AppInfo appInfo : (List<AppInfo>) (List) actionRequest.getItems()) {
                                list.add(appInfo);
                            }
                            InstalledAppsManager.this.getObservers(InstalledAppsObserver.class).onAppsInstalled(list);
                            return;
                        }
                        return;
                    case 0:
                    case 7:
                        // The stored time restarts the weekly countdown that weeklyRefreshDelay
                        // reads on the next start.
                        InstalledAppsManager.this.getLicenseSettings().set(PreferenceKeys.ALL_REFRESH_TIME, InstalledAppsManager.this.getModule(ShellUtils.class).currentTimeMillis());
                        notifyApps(actionRequest);
                        return;
                    case 8:
                        // This timestamp feeds dailyRefreshDelay the same way.
                        InstalledAppsManager.this.getLicenseSettings().set(PreferenceKeys.UNRESOLVED_REFRESH_TIME, InstalledAppsManager.this.getModule(ShellUtils.class).currentTimeMillis());
                        notifyApps(actionRequest);
                        return;
                    default:
                        notifyApps(actionRequest);
                        return;
                }
            } else if (i == 1) {
                AppOperationRequest actionRequest2 = (AppOperationRequest) obj;
                // Any other operation that reports code 1 is ignored.
                if (AppOperationRequest.AppOperation.REFRESH_ALL_APPS == actionRequest2.getOperation()) {
                    InstalledAppsManager.this.getComponent(TaskRunner.class).run(InstalledAppsManager.this.getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.INITIALIZE_INSTALLED_APPLICATIONS_DB));
                }
            }
        }

        /**
         * A null or empty list returns early, so observers are not called and pending futures keep
         * waiting.
         */
        public final void notifyApps(AppOperationRequest actionRequest) {
            List apps = actionRequest.getItems();
            if (apps == null || apps.isEmpty()) {
                return;
            }
            InstalledAppsManager.this.addAppsNotify(apps);
        }
    }

    public InstalledAppsManager() {
        this.pendingCallbacks = new ArrayList();
        // 34 and the TimerIds key go to UsageTimer unchanged. The lambda defers to the method so
        // that it reads the current state when it fires.
        this.refreshAllTimer = new UsageTimer(() -> refreshAll(), 34, TimerIds.create(InstalledAppsManager.class, "REFALL"));
        this.refreshUnresolvedTimer = new UsageTimer(() -> refreshUnresolved(), 34, TimerIds.create(InstalledAppsManager.class, "REFUNR"));
        this.appsByName = new HashMap();
    }

    /**
     * Returns the time left until the next unresolved refresh, clamped to 0..86,400,000 ms (one
     * day). A stored 0 means "never", which gives a full day. If the last refresh was 10 h ago,
     * the delay is 86,400,000 − 36,000,000 = 50,400,000 ms. If it was 30 h ago, the result is
     * negative and becomes 0, so the refresh is due at once.
     */
    public final long dailyRefreshDelay() {
        long lastRefresh = ((Long) getLicenseSettings().get(PreferenceKeys.UNRESOLVED_REFRESH_TIME)).longValue();
        long delay = 86400000;
        if (lastRefresh != 0) {
            delay -= getModule(ShellUtils.class).currentTimeMillis() - lastRefresh;
        }
        // A stored time later than the clock makes the elapsed time negative, which would push the
        // delay past one day.
        if (delay > 86400000) {
            delay = 86400000;
        }
        if (delay <= 0) {
            return 0L;
        }
        return delay;
    }

    /**
     * Works the same way as dailyRefreshDelay over 604,800,000 ms (seven days). A refresh done 8
     * days ago yields a negative delay and returns 0.
     */
    public final long weeklyRefreshDelay() {
        long lastRefresh = ((Long) getLicenseSettings().get(PreferenceKeys.ALL_REFRESH_TIME)).longValue();
        long delay = 604800000;
        if (lastRefresh != 0) {
            delay -= getModule(ShellUtils.class).currentTimeMillis() - lastRefresh;
        }
        if (delay > 604800000) {
            delay = 604800000;
        }
        if (delay <= 0) {
            return 0L;
        }
        return delay;
    }

    /**
     * All request methods reach the loader through here, so the first request builds it. The
     * listener is attached before the reference is returned.
     */
    public AppCatalogSync getListener() {
        if (this.listener == null) {
            // The AppStore comes from ClassInstanceCache. createLoader is an overridable hook for
            // building the worker.
            AppCatalogSync loader = createLoader((AppStore) ClassInstanceCache.getInstance(AppStore.class));
            this.listener = loader;
            loader.setListener(new CatalogListener());
        }
        return this.listener;
    }

    /**
     * Sends REFRESH_ALL_APP_CATEGORIES, not REFRESH_ALL_APPS. The timer is then re-armed for a
     * full week, counted from now rather than from when the result arrives.
     */
    public final void refreshAll() {
        requestCategoryRefresh();
        this.refreshAllTimer.stop();
        this.refreshAllTimer.updateElapsed(604800000L);
    }

    public final void refreshUnresolved() {
        requestUnresolvedRefresh();
        this.refreshUnresolvedTimer.stop();
        this.refreshUnresolvedTimer.updateElapsed(86400000L);
    }

    /**
     * A null list leaves every future waiting. Otherwise every parked future gets this same batch,
     * which is not the whole map. Clearing afterwards means each future completes only once.
     */
    public final void resolvePending(List list) {
        if (list != null) {
            Iterator it = this.pendingCallbacks.iterator();
            while (it.hasNext()) {
                ((AppListFuture) it.next()).complete(list);
            }
            this.pendingCallbacks.clear();
        }
    }

    /**
     * isRefreshEnabled returns true here, so both timers are always armed unless a subclass
     * overrides it.
     */
    public final void scheduleRefresh() {
        if (isRefreshEnabled()) {
            this.refreshAllTimer.updateElapsed(weeklyRefreshDelay());
            this.refreshUnresolvedTimer.updateElapsed(dailyRefreshDelay());
        }
    }

    /**
     * Sorts the given list in place and returns that same object.
     */
    public final List sortByName(List list) {
        Collections.sort(list, (ApplicationInfo2 first, ApplicationInfo2 second) -> compareAppNames(first, second));
        return list;
    }

    public AppCatalogSync createLoader(AppStore appStore) {
        return new AppCatalogSync(appStore);
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Whether the install is recent is judged against TimeProvider's current time. A recent
     * install counts as NEW_APP_INSTALLED, anything else as APPLICATION_UPDATED.
     */
    public void notifyNewOrUpdated(AppInfo appInfo) {
        CommonEvent eventType;
        if (getModule(AppPackageManager.class).isRecentlyInstalled(appInfo.getPackageName(), getComponent(TimeProvider.class).getCurrentTime())) {
            eventType = CommonEvent.NEW_APP_INSTALLED;
        } else {
            eventType = CommonEvent.APPLICATION_UPDATED;
        }
        Metrics.event(eventType).send();
    }

    /**
     * The result comes back through CatalogListener with the same operation.
     */
    public void requestCategoryRefresh() {
        getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.REFRESH_ALL_APP_CATEGORIES));
    }

    public void requestRefreshAll() {
        getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.REFRESH_ALL_APPS));
    }

    public void requestUnresolvedRefresh() {
        getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.REFRESH_UNRESOLVED_APP_CATEGORIES));
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_ADD_SILENT")
    public void addAppsSilent(List<ApplicationInfo2> list) {
        if (list != null) {
            for (ApplicationInfo2 app : list) {
                this.appsByName.put(app.getPackageName().toLowerCase(Locale.ROOT), app);
            }
            getObservers(InstalledAppsObserver.class).onAppsChanged(new LinkedList(this.appsByName.values()));
        }
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_GET_ALL")
    public List<ApplicationInfo2> getAllApps() {
        // The LinkedList is a copy of the values at call time, so later map changes do not show in
        // it. Records that are not installed are included.
        return new LinkedList(this.appsByName.values());
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_GET_APP")
    public ApplicationInfo2 getApp(String str) {
        // Returns null when the package is not in the map.
        return (ApplicationInfo2) this.appsByName.get(str.toLowerCase(Locale.ROOT));
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_GET_BY_PERMISSION")
    public List<ApplicationInfo2> getAppsByPermission(int i) {
        // Filters the installed, name-sorted list, so the result keeps that order.
        return AppLists.toList(AppLists.withPermission(getInstalledApps(), i));
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_GET_ALL_INSTALLED")
    public List<ApplicationInfo2> getInstalledApps() {
        // Drops entries that installedOnly rejects, then sorts case-insensitively by name.
        return sortByName(AppLists.installedOnly(this.appsByName.values()));
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_GET_ALL_ASYNC")
    public AppListFuture getAllAppsAsync() {
        AppListFuture future = new AppListFuture();
        if (this.appsByName.isEmpty()) {
            this.pendingCallbacks.add(future);
        } else {
            future.complete(new LinkedList(this.appsByName.values()));
        }
        return future;
    }

    public Class getServiceClass() {
        return InstalledAppsManager.class;
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_INSTALL_APP_BY_PATH")
    public void installAppByPath(String str) {
        getModule(AppPackageManager.class).installApplication(str);
    }

    @Handler(declaredIn = Events.class, key = "APPLICATION_CHANGED")
    public void onApplicationChanged(AppInfo appInfo) {
        if (getModule(AppPackageManager.class).isPackageInstalled(appInfo.getPackageName())) {
            getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.APPLICATION_INSTALLED, appInfo.getPackageName()));
        } else {
            onApplicationUninstalled(appInfo.getPackageName());
        }
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "APPLICATION_INSTALLED")
    public void onApplicationInstalled(AppInfo appInfo) {
        // The metric goes out first, then the loader request.
        notifyNewOrUpdated(appInfo);
        getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.APPLICATION_INSTALLED, appInfo.getPackageName()));
    }

    @Handler(declaredIn = Events.class, key = "APPLICATION_STARTED")
    public void onApplicationStarted(AppStartEvent event) {
        throw null;
    }

    @Handler(declaredIn = Events.class, key = "APPLICATION_UNINSTALLED")
    public void onApplicationUninstalled(String str) {
        // The map itself is not touched here; only the loader request is sent.
        getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.APPLICATION_UNINSTALLED, str));
    }

    @Handler(declaredIn = Events.class, key = "REFRESH_ACTIVE_DEVICE_ADMIN_APPS")
    public void onDeviceAdminRefresh() {
        getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.REFRESH_ALL_DEVICE_ADMIN_APPS));
    }

    @Handler(declaredIn = Events.class, key = "SYSTEM_LOCALE_CHANGED")
    public void onLocaleChanged() {
        requestRefreshAll();
    }

    @Override
    public void onLicenseTypeChanged(LicenseType licenseType) {
        super.onLicenseTypeChanged(licenseType);
        getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.LICENSE_CHANGED));
    }

    @Override
    public void onModulesInit() {
        // The timers are armed before any loader request. If the flag is true, the flag is reset
        // to false, so only that start runs INITIALIZE directly. Every later start sends
        // REFRESH_ALL_APPS, and its code-1 event triggers INITIALIZE through CatalogListener.
        super.onModulesInit();
        scheduleRefresh();
        if (((Boolean) getLicenseSettings().get(PreferenceKeys.INSTALLED_APPS_INITIALIZED)).booleanValue()) {
            getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.INITIALIZE_INSTALLED_APPLICATIONS_DB));
            getLicenseSettings().set(PreferenceKeys.INSTALLED_APPS_INITIALIZED, Boolean.FALSE);
        } else {
            requestRefreshAll();
        }
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_ADD_NOTIFY")
    public void addAppsNotify(List<ApplicationInfo2> list) {
        addAppsSilent(list);
        getComponent(EventDispatcherModule.class).dispatch(Events.APPS_ADDED, AppLists.installedOnly(list));
        getObservers(InstalledAppsObserver.class).onAppsAdded(list);
        resolvePending(list);
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_REMOVE")
    public void removeApps(List<ApplicationInfo2> list) {
        if (list != null) {
            Iterator<ApplicationInfo2> it = list.iterator();
            while (it.hasNext()) {
                AppInfo app = it.next();
                this.appsByName.remove(app.getPackageName().toLowerCase(Locale.ROOT), app);
            }
            getObservers(InstalledAppsObserver.class).onAppsChanged(new LinkedList(this.appsByName.values()));
        }
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_RESOLVE_APP_PERMISSIONS")
    public void resolveAppPermissions(String str) {
        // The cached record is marked resolved right away, without waiting for the loader's
        // result. A package missing from the map is skipped.
        getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.RESOLVE_APPLICATION_PERMISSIONS, str));
        String lowerCase = str.toLowerCase(Locale.ROOT);
        if (this.appsByName.containsKey(lowerCase)) {
            ((ApplicationInfo2) this.appsByName.get(lowerCase)).setPermissionsResolved(true);
        }
    }

    @Handler(declaredIn = RequestTypes.class, key = "INSTALLED_APPS_RESOLVE_PERMISSION_CATEGORY")
    public void resolvePermissionCategory(int i) {
        // getAllApps copies the references, so applyPermissionCategory changes the cached records
        // themselves.
        getComponent(TaskRunner.class).run(getListener(), new AppOperationRequest(AppOperationRequest.AppOperation.RESOLVE_PERMISSION_CATEGORY, Integer.valueOf(i)));
        Iterator<ApplicationInfo2> it = getAllApps().iterator();
        while (it.hasNext()) {
            it.next().applyPermissionCategory(i);
        }
    }

    /**
     * Compares lower-cased names by String.compareTo, that is by UTF-16 code units rather than
     * locale collation, so "apple" sorts before "Banana" but "Zebra" sorts before "école".
     */
    public static int compareAppNames(ApplicationInfo2 first, ApplicationInfo2 second) {
        String name = first.getName();
        Locale locale = Locale.ROOT;
        return name.toLowerCase(locale).compareTo(second.getName().toLowerCase(locale));
    }
}
