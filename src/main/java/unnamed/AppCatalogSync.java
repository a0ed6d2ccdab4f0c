/*
 * Keeps a store of ApplicationInfo2 records in line with the launcher apps reported by
 * InstalledAppsRepository, and can add categories to them through an optional AppResolver. A
 * request reaches dispatchRequest through run. dispatchRequest opens the store and then switches
 * on the operation: it rebuilds the store, merges it with the installed apps, marks single
 * installs or uninstalls, or re-resolves categories, and puts its results on the request. A full
 * merge builds two maps keyed by package name, one of freshly wrapped installed apps and one of
 * stored records, then adds, updates and marks missing, in that order. Resolution yields an empty
 * list when it is switched off, and callers fall back on that.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the stored app catalog in step with the apps installed on the device and answers
 * AppOperationRequest operations against it: a task that the app's TaskRunner runs with the
 * request, which then tells its listener of the request (0 when handled, 1 when not).
 */
public class AppCatalogSync extends ObservableTask implements ModuleContract, Listener {
    /**
     * Stays null when the two-argument constructor is given false; every use in this class checks
     * for null first.
     */
    public AppResolver resolver = null;
    public final AppStore database;
    /**
     * Id from AppInfoProvider, passed to the resolver with each batch it resolves.
     */
    public String resolverKey;

    public AppCatalogSync(AppStore applicationsDatabaseCore) {
        this(applicationsDatabaseCore, true);
    }

    /**
     * initResolver must run before applyResolverSettings so that there is a resolver to configure;
     * without a resolver the settings call does nothing.
     */
    public AppCatalogSync(AppStore applicationsDatabaseCore, boolean withResolver) {
        this.database = applicationsDatabaseCore;
        if (withResolver) {
            initResolver();
        }
        applyResolverSettings();
        this.resolverKey = getDependency(AppInfoProvider.class).getId();
    }

    @Override
    public Object run(Object payload) {
        // Handled requests report 0 and unhandled ones 1; the same request object is returned,
        // carrying whatever items dispatchRequest set on it.
        notifyListener(handleRequest(payload) ? 0 : 1, payload);
        return payload;
    }

    @Override
    public HandlerRegistry getHandlerRegistry() {
        return null;
    }

    private List loadApplications() {
        return this.database.getAllApps();
    }

    public boolean handleRequest(Object request) {
        // A payload that is not an AppOperationRequest fails here with ClassCastException.
        return dispatchRequest((AppOperationRequest) request);
    }

    public AppResolver createResolver() {
        AppResolver appResolver = new AppResolver();
        appResolver.configure(ResolverSettings.current().getPrimary(), ResolverSettings.current().getSecondary());
        return appResolver;
    }

    /**
     * Indexes stored records by package name, keeping the stored objects themselves, so
     * removeMissingApps changes the records it flags; a repeated name keeps the last record.
     */
    public final Map mapPermissionsByName(List list) {
        HashMap hashMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ApplicationInfo2 applicationInfo = (ApplicationInfo2) it.next();
            hashMap.put(applicationInfo.getPackageName(), applicationInfo);
        }
        return hashMap;
    }

    /**
     * Wraps each installed AppInfo in a new ApplicationInfo2 keyed by package name; duplicate names
     * keep the last one.
     */
    public final Map mapInstalledByName(List list) {
        HashMap hashMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AppInfo appInfo = (AppInfo) it.next();
            hashMap.put(appInfo.getPackageName(), new ApplicationInfo2(appInfo));
        }
        return hashMap;
    }

    public void initResolver() {
        this.resolver = createResolver();
    }

    public List resolveApplications(List list) {
        List linkedList = new LinkedList();
        // Returns a new empty list when there is no resolver, the feature flag is off or the
        // settings are unavailable; callers read an empty result as nothing resolved.
        return (this.resolver == null || !isResolverEnabled() || !ResolverSettings.isAvailable()) ? linkedList : this.resolver.resolve(list, this.resolverKey);
    }

    public List loadInstalledApps() {
        return getDependency(InstalledAppsRepository.class).getLauncherApps();
    }

    public AppInfo findInstalledApp(String str) {
        AppInfo appInfo = new AppInfoLoader(getApplicationContext()).loadAppInfo(str);
        // Absent or not-present apps both come back as null, so callers need only a null check.
        return (appInfo == null || !appInfo.isPresent()) ? null : appInfo;
    }

    public final void persistApplications(List list) {
        // An empty list skips the store write entirely.
        if (!list.isEmpty()) {
            this.database.saveApplications(list);
        }
    }

    public boolean isResolverEnabled() {
        return FeatureFlags.HOLDER.isEnabled();
    }

    public void applyResolverSettings() {
        if (this.resolver != null) {
            this.resolver.configure(ResolverSettings.current().getPrimary(), ResolverSettings.current().getSecondary());
        }
    }

    public boolean dispatchRequest(AppOperationRequest request) {
        boolean handled;
        // The store is opened for every request, before the lock check.
        this.database.open();
        if (this.database.isLocked()) {
            // a locked store is released and the request is left unhandled
            this.database.unlock();
            handled = false;
        } else {
            ApplicationInfo2 applicationInfo;
            List loadInstalledApps;
            String str;
            ApplicationInfo2 applicationInfo2;
            switch (request.getOperation()) {
                case INITIALIZE_INSTALLED_APPLICATIONS_DB:
                    List installedApps = loadInstalledApps();
                    // The store is emptied before the save below, so this case rebuilds it from
                    // scratch rather than merging.
                    this.database.clearApplications();
                    Iterator it = installedApps.iterator();
                    // Each installed app is marked unresolved before it is handed to the resolver.
                    while (it.hasNext()) {
                        ((AppInfo) it.next()).setResolved(false);
                    }
                    loadInstalledApps = resolveApplications(installedApps);
                    if (loadInstalledApps.isEmpty()) {
                        // When resolution gives nothing, the installed apps are stored unresolved.
                        loadInstalledApps = new ArrayList(mapInstalledByName(installedApps).values());
                    }
                    this.database.saveApplications(loadInstalledApps);
                    request.setItems(loadInstalledApps);
                    return true;
                case REFRESH_ALL_DEVICE_ADMIN_APPS:
                    // Only the update step runs here: apps that are not stored yet are not added,
                    // and stored apps that are gone are not marked uninstalled.
                    updateExistingApps(mapInstalledByName(loadInstalledApps()), mapPermissionsByName(loadApplications()));
                    // Reloads from the store so that the items reflect the writes just made.
                    request.setItems(loadApplications());
                    return true;
                case REFRESH_ALL_APPS:
                    syncApplications(loadInstalledApps());
                    request.setItems(loadApplications());
                    return true;
                case APPLICATION_INSTALLED:
                    str = (String) request.getPayload();
                    // The payload is a package name; when no present app is found the request
                    // still counts as handled but gets no item.
                    AppInfo findInstalledApp = findInstalledApp(str);
                    if (findInstalledApp != null) {
                        ApplicationInfo2 findApplication = this.database.findApplication(str);
                        // With no stored record the fresh app is marked unresolved; otherwise its
                        // stored flag values carry over.
                        copyInstallFlags(findApplication, findInstalledApp);
                        loadInstalledApps = resolveApplications(Arrays.asList(new AppInfo[]{findInstalledApp}));
                        if (loadInstalledApps.isEmpty()) {
                            applicationInfo = new ApplicationInfo2(findInstalledApp);
                        } else {
                            applicationInfo = (ApplicationInfo2) loadInstalledApps.get(0);
                        }
                        // Whether a stored record existed before picks between insert and update.
                        if (findApplication == null) {
                            this.database.insertApplication(applicationInfo);
                        } else {
                            this.database.updateApplication(applicationInfo);
                        }
                        request.setItem(applicationInfo);
                        return true;
                    }
                    return true;
                case APPLICATION_UNINSTALLED:
                    str = (String) request.getPayload();
                    applicationInfo2 = this.database.findApplication(str);
                    if (applicationInfo2 != null) {
                        // The record is kept and only marked as not installed.
                        applicationInfo2.setInstalled(false);
                        this.database.updateApplication(applicationInfo2);
                        request.setItem(applicationInfo2);
                        return true;
                    }
                    return true;
                case GET_ALL_APPLICATIONS:
                    request.setItems(loadApplications());
                    return true;
                case RESOLVE_APPLICATION_PERMISSIONS:
                    str = (String) request.getPayload();
                    // Linear scan in which the first matching name ends the search; an app that is
                    // already resolved gets no write and no item.
                    for (ApplicationInfo2 applicationInfo3 : (List<ApplicationInfo2>) loadApplications()) {
                        if (applicationInfo3.getPackageName().equals(str)) {
                            if (!applicationInfo3.isResolved()) {
                                applicationInfo3.setResolved(true);
                                this.database.updateApplication(applicationInfo3);
                                request.setItem(applicationInfo3);
                            }
                            return true;
                        }
                    }
                    return true;
                case RESOLVE_PERMISSION_CATEGORY:
                    // The payload must be a non-null Integer; null fails on unboxing.
                    int intValue = ((Integer) request.getPayload()).intValue();
                    loadInstalledApps = loadApplications();
                    List linkedList = new LinkedList();
                    Iterator it2 = loadInstalledApps.iterator();
                    while (it2.hasNext()) {
                        ApplicationInfo2 applicationInfo4 = (ApplicationInfo2) it2.next();
                        if (applicationInfo4.matchesPermissionCategory(intValue)) {
                            linkedList.add(applicationInfo4);
                        }
                    }
                    // The matching records are written back as they are, even when the list is
                    // empty.
                    this.database.updateApplications(linkedList);
                    request.setItems(linkedList);
                    return true;
                case REFRESH_ALL_APP_CATEGORIES:
                    request.setItems(refreshAppCategories());
                    return true;
                case REFRESH_UNRESOLVED_APP_CATEGORIES:
                    request.setItems(refreshUnresolvedCategories());
                    return true;
                case LICENSE_CHANGED:
                    // The resolver is reconfigured first so that the sync and re-resolve below use
                    // the new settings.
                    applyResolverSettings();
                    syncApplications(loadInstalledApps());
                    request.setItems(refreshUnresolvedCategories());
                    return true;
                case SET_APPLICATIONS_CATEGORIES_RESOLVER_BACKUP_URL_TAG_ID:
                    // Without a resolver the tag is dropped, yet the request still counts as
                    // handled.
                    if (this.resolver != null) {
                        this.resolver.setBackupUrlTag((String) request.getPayload());
                    }
                    return true;
                default:
                    // An unlisted operation leaves the request unhandled, so run reports 1.
                    handled = false;
            }
        }
        return handled;
    }

    public final List refreshAppCategories() {
        // When resolution is switched off, this writes and returns an empty list.
        List resolveApplications = resolveApplications(copyList(loadApplications()));
        this.database.updateApplications(resolveApplications);
        return resolveApplications;
    }

    public final List refreshUnresolvedCategories() {
        // Only records whose category is UNKNOWN are sent to the resolver.
        List resolveApplications = resolveApplications(copyList(AppListFilter.filterByCategory(loadApplications(), ApplicationInfo2.AppCategory.UNKNOWN)));
        this.database.updateApplications(resolveApplications);
        return resolveApplications;
    }

    /**
     * Builds a new list that holds the same ApplicationInfo2 objects; each element must be an
     * ApplicationInfo2.
     */
    public final List copyList(List list) {
        List<ApplicationInfo2> apps = new ArrayList<ApplicationInfo2>();
        for (ApplicationInfo2 appInfo : (List<ApplicationInfo2>) list) {
            apps.add(appInfo);
        }
        return apps;
    }

    /**
     * Example: stored mask 3 and values 1 against a new mask 7 gives (~3 & 7) | (1 & 7) = 4 | 1 =
     * 5. Stored mask 6 and values 6 against a new mask 3 gives 1 | 2 = 3, so bits outside the new
     * mask are dropped.
     */
    public final void copyInstallFlags(AppInfo appInfo, AppInfo appInfo2) {
        if (appInfo == null) {
            appInfo2.setResolved(false);
        } else if (appInfo.getFlagMask() != appInfo2.getFlagMask()) {
            // flags new to the mask start set, known flags keep their stored value
            appInfo2.setFlagValues(((~appInfo.getFlagMask()) & appInfo2.getFlagMask()) | (appInfo.getFlagValues() & appInfo2.getFlagMask()));
        } else {
            appInfo2.setFlagValues(appInfo.getFlagValues());
        }
    }

    /**
     * Known values in the fresh record win; only its UNKNOWN category, type or content rating are
     * taken from the stored record, and a null stored record changes nothing.
     */
    public final void mergeUnknownFields(ApplicationInfo2 applicationInfo, ApplicationInfo2 applicationInfo2) {
        if (applicationInfo != null) {
            if (applicationInfo2.getCategory() == ApplicationInfo2.AppCategory.UNKNOWN) {
                applicationInfo2.setCategory(applicationInfo.getCategory());
            }
            if (applicationInfo2.getType() == ApplicationInfo2.AppType.UNKNOWN) {
                applicationInfo2.setType(applicationInfo.getType());
            }
            if (applicationInfo2.getContentRating() == ApplicationInfo2.ContentRating.UNKNOWN) {
                applicationInfo2.setContentRating(applicationInfo.getContentRating());
            }
        }
    }

    /**
     * The stored map is read once, before new apps are added, so the update step never touches
     * those new apps; the missing step runs last against the same snapshot.
     */
    public final void syncApplications(List installedApps) {
        Map mapInstalledByName = mapInstalledByName(installedApps);
        Map mapPermissionsByName = mapPermissionsByName(loadApplications());
        addNewApps(mapInstalledByName, mapPermissionsByName);
        updateExistingApps(mapInstalledByName, mapPermissionsByName);
        removeMissingApps(mapInstalledByName, mapPermissionsByName);
    }

    public final void saveChangedApplications(List list) {
        if (!list.isEmpty()) {
            this.database.updateApplications(list);
        }
    }

    /**
     * The fresh record takes flags and unknown fields from the stored one, and only records that
     * then differ from the stored one by equals are written.
     */
    public final void updateExistingApps(Map map, Map map2) {
        List linkedList = new LinkedList();
        for (ApplicationInfo2 applicationInfo : (Collection<ApplicationInfo2>) map.values()) {
            if (map2.containsKey(applicationInfo.getPackageName())) {
                ApplicationInfo2 applicationInfo2 = (ApplicationInfo2) map2.get(applicationInfo.getPackageName());
                copyInstallFlags(applicationInfo2, applicationInfo);
                mergeUnknownFields(applicationInfo2, applicationInfo);
                if (!applicationInfo2.equals(applicationInfo)) {
                    linkedList.add(applicationInfo);
                }
            }
        }
        saveChangedApplications(linkedList);
    }

    /**
     * After new apps are saved, every stored UNKNOWN-category record is re-resolved, not only the
     * new ones.
     */
    public final void addNewApps(Map map, Map map2) {
        List linkedList = new LinkedList();
        for (ApplicationInfo2 applicationInfo : (Collection<ApplicationInfo2>) map.values()) {
            if (!map2.containsKey(applicationInfo.getPackageName())) {
                linkedList.add(applicationInfo);
            }
        }
        persistApplications(linkedList);
        if (!linkedList.isEmpty()) {
            refreshUnresolvedCategories();
        }
    }

    public final void removeMissingApps(Map map, Map map2) {
        List linkedList = new LinkedList();
        for (ApplicationInfo2 applicationInfo : (Collection<ApplicationInfo2>) map2.values()) {
            // Records already marked uninstalled are skipped, so repeated syncs do not rewrite
            // them.
            if (applicationInfo.isInstalled() && !map.containsKey(applicationInfo.getPackageName())) {
                applicationInfo.setInstalled(false);
                linkedList.add(applicationInfo);
            }
        }
        saveChangedApplications(linkedList);
    }
}
