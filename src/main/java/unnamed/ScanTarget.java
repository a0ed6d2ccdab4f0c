package unnamed;

/**
 * One thing a scan is given to read: a file on storage, or the APK file of an installed package
 * (then with its package and application name).
 */
public class ScanTarget {
    public final String path;
    public final String packageName;
    public final String appName;

    public ScanTarget(String path, String packageName, String appName) {
        this.path = path;
        this.packageName = packageName;
        this.appName = appName;
    }

    public static ScanTarget file(String path) {
        return new ScanTarget(path, null, null);
    }

    public String getPath() {
        return path;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isApplication() {
        return packageName != null;
    }
}
