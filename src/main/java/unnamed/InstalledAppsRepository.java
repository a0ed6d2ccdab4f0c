/*
 * Reads installed packages and intent-resolving activities from the PackageManager and turns them
 * into AppInfo lists, using AppInfoLoader per package name and AppFilter for the user and system
 * splits. Most lookups catch any Throwable, log it and return what they gathered before the
 * failure, an empty list or false. The package-set load and the activity query also have Single
 * wrappers that run on the io scheduler and deliver on the Android main thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class InstalledAppsRepository implements BrowserConfigurationsProvider {

    public final PackageManager mPackageManager;
    public final Context mContext;

    public InstalledAppsRepository(Context context) {
        mContext = context;
        mPackageManager = context.getPackageManager();
    }

    public static String packageNameOf(ApplicationInfo info) {
        return info.packageName;
    }

    public boolean isSystemPackage(String packageName) {
        try {
            final PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            // A package counts as system when either FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP is
            // set, so a preinstalled app that was later updated still counts.
            return packageInfo != null && (packageInfo.applicationInfo.flags
                    & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
        } catch (PackageManager.NameNotFoundException ignore) {
            // app (package) not found in PM -> we consider it not a system package
            return false;
        } catch (Throwable errorMessage) {
            Logger3.getInstance().forClass(getClass()).withThrowable(errorMessage).log("79fe9fb3bb0b3f7bd6422240fc75433c3a0ee96cb97742943735ff3b50a35a6b");
            // Any other failure is logged and likewise treated as not a system package.
            return false;
        }
    }

    /**
     * Synchronous body of loadPackagesAsync.
     */
    public final List loadPackages(Set packageNames) {
        return loadPackagesFromNames(packageNames);
    }

    /**
     * Scans every installed package and keeps those whose name starts with either of two fixed
     * prefixes, excluding this app's own package; on failure the apps matched before it are still
     * returned.
     */
    public List getEsetApps() {
        final LinkedList matchedApps = new LinkedList();
        try {
            PackageManager pManager = getPackageManager();
            for (PackageInfo pi : pManager.getInstalledPackages(0)) {
                if ((pi.packageName.startsWith("com.quanorix.ems") || pi.packageName.startsWith("com.quanorix.endpoint"))
                        && !pi.packageName.equals(getContext().getPackageName())) {
                    AppInfo appInfo = new AppInfo(String.valueOf(pi.applicationInfo.loadLabel(pManager)),
                            pi.applicationInfo.sourceDir,
                            pi.applicationInfo.packageName,
                            pi.versionName,
                            pi.versionCode);
                    // Unlike isSystemPackage, only FLAG_SYSTEM is tested here.
                    appInfo.setSystemApp((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                    matchedApps.add(appInfo);
                }
            }
        } catch (Throwable errorMessage) {
            Logger3.getInstance().forClass(InstalledAppsRepository.class).withThrowable(errorMessage).log("c7e990ff7d1cdf31b7ee50cb7c623cc20477c7255e7633d29e68c7659dd41667");
        }
        return matchedApps;
    }

    /**
     * Synchronous body of queryActivitiesAsync, with the flags it chooses.
     */
    public final List queryActivities(Intent intent, int flags) {
        return queryIntentActivities2(intent, flags);
    }

    public List getUserApps() {
        return AppFilter.filter(getInstalledApps(), 1, 0);
    }

    public final List queryIntentActivities2(Intent intent, int flags) {
        // Results are copied into a new ArrayList, so the caller gets a mutable list;
        // getLauncherApps relies on this when it appends a second query's results.
        ArrayList activities = new ArrayList();
        try {
            activities.addAll(getPackageManager().queryIntentActivities(intent, flags));
        } catch (Throwable errorMessage) {
            Logger3.getInstance().forClass(InstalledAppsRepository.class).withThrowable(errorMessage).log("e578a20b7b5d10d877ce6fd03bf3d83e674a4dd0d0cf91668c9042ffd28dc1f1");
        }
        return activities;
    }

    public List getSystemApps() {
        return AppFilter.filter(getInstalledApps(), 2, 1);
    }

    /**
     * Collects packages with an activity for MAIN/LAUNCHER plus those handling a second fixed
     * action in the DEFAULT category, then loads one AppInfo per distinct package through
     * loadLaunchableAppInfo.
     */
    public List getLauncherApps() {
        final LinkedList matchedApps = new LinkedList();
        try {
            final Intent mainIntent = new Intent("android.intent.action.MAIN", null);
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            List resolveList = queryIntentActivities2(mainIntent, PackageManager.MATCH_ALL);
            final Intent videoIntent = new Intent("com.sec.android.allshare.intent.action.VIDEOPLAYER", null);
            videoIntent.addCategory("android.intent.category.DEFAULT");
            resolveList.addAll(queryIntentActivities2(videoIntent, PackageManager.MATCH_ALL));
            HashSet foundApps = new HashSet();
            AppInfoLoader appLoader = new AppInfoLoader(getContext());
            for (ResolveInfo resolve : (List<ResolveInfo>) resolveList) {
                final String packageName = resolve.activityInfo.packageName;
                // HashSet.add returns false for a package already seen, so a package matching both
                // intents, or with several launcher activities, is loaded once; null results from
                // the loader are dropped.
                if (foundApps.add(packageName)) {
                    AppInfo appInfo = appLoader.loadLaunchableAppInfo(packageName);
                    if (appInfo != null) {
                        matchedApps.add(appInfo);
                    }
                }
            }
        } catch (Throwable errorMessage) {
            Logger3.getInstance().forClass(InstalledAppsRepository.class).withThrowable(errorMessage).log("cd0e424ebac37853a5650ef0dc926ab85fe6530a27501437dfca9ec27ab2eb71");
        }
        return matchedApps;
    }

    public final List getInstalledApps() {
        // Starts as the immutable empty list, which is what callers get if listing or loading
        // fails.
        List apps = Collections.emptyList();
        try {
            // Names go into a set, so each package is loaded once; the set has no defined order,
            // so neither does the returned list.
            final Set packageNames = getPackageManager().getInstalledApplications(0)
                    .stream().map((info) -> packageNameOf(info))
                    .collect(Collectors.toSet());
            apps = loadPackagesFromNames(packageNames);
        } catch (Throwable errorMessage) {
            Logger3.getInstance().forClass(InstalledAppsRepository.class).withThrowable(errorMessage).log("0a350df9bea23909c47866fcaf20a45ba2b2f02ebf838ef0c76b5a009688654b");
        }
        return apps;
    }

    public Single queryActivitiesAsync(Intent intent) {
        // GET_RESOLVED_FILTER fills in each ResolveInfo's matching filter, and MATCH_ALL asks the
        // platform not to filter the results.
        final int flags = PackageManager.GET_RESOLVED_FILTER | PackageManager.MATCH_ALL;
        // Nothing runs until subscription; the query then runs on the io scheduler and its result
        // is delivered on the main thread.
        return Single
                .fromCallable(() -> this.queryActivities(intent, flags))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public List queryIntentActivitiesList(Intent intent) {
        ArrayList activities = new ArrayList();
        try {
            // MATCH_DEFAULT_ONLY keeps only activities declaring the DEFAULT category, the ones an
            // implicit startActivity can reach.
            activities.addAll(getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY));
        } catch (Throwable errorMessage) {
            Logger3.getInstance().forClass(InstalledAppsRepository.class).withThrowable(errorMessage).log("60a14933cc42c8bfa48305a1a8bf8020c23c80a258171261db85110c5f4627a6");
        }
        return activities;
    }

    /**
     * There is no try block here, so an exception from AppInfoLoader reaches the caller:
     * getInstalledApps catches it, loadPackages passes it on, and loadPackagesAsync emits it as a
     * Single error. Names for which the loader returns null are skipped.
     */
    public final List loadPackagesFromNames(Set packageNames) {
        final List apps = new ArrayList();
        final AppInfoLoader appLoader = new AppInfoLoader(getContext());
        for (String packageName : (Set<String>) packageNames) {
            final AppInfo appInfo = appLoader.loadAppInfo(packageName);
            if (appInfo != null) {
                apps.add(appInfo);
            }
        }
        return apps;
    }

    public Single loadPackagesAsync(Set packageNames) {
        return Single
                .fromCallable(() -> this.loadPackages(packageNames))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private PackageManager getPackageManager() {
        return mPackageManager;
    }

    private Context getContext() {
        return mContext;
    }

}
