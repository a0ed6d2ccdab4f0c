package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads an installed app's details from the package manager.
 */
public class AppInfoLoader {
    public final Context context;

    public AppInfoLoader(Context context) {
        this.context = context;
    }

    /** The app's details, or null when no such package is installed. */
    public AppInfo loadAppInfo(String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            ApplicationInfo application = info.applicationInfo;
            AppInfo appInfo = new AppInfo(String.valueOf(application.loadLabel(packageManager)), application.sourceDir,
                    info.packageName, info.versionName, (int) info.getLongVersionCode());
            appInfo.setSystemApp((application.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            return appInfo;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's details when the user can start it (from the launcher or the TV's home screen), else null. */
    public AppInfo loadLaunchableAppInfo(String packageName) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.getLaunchIntentForPackage(packageName) == null
                && packageManager.getLeanbackLaunchIntentForPackage(packageName) == null) {
            return null;
        }
        return loadAppInfo(packageName);
    }
}
