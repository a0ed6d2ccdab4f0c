package unnamed;

/**
 * An installed app as the package manager tells it: the name it shows, its package file, its
 * package and version, and whether it came with the system.
 */
public class AppInfo {
    public final String label;
    public final String filePath;
    public final String packageName;
    public final String version;
    public final int versionCode;
    public boolean systemApp;

    public AppInfo(String label, String filePath, String packageName, String version, int versionCode) {
        this.label = label;
        this.filePath = filePath;
        this.packageName = packageName;
        this.version = version;
        this.versionCode = versionCode;
    }

    public String getLabel() {
        return label;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }
}
