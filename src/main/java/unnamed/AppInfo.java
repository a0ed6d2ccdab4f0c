package unnamed;

/**
 * An installed app as the package manager tells it: the name it shows, its package file, its
 * package and version, and whether it came with the system; for the app lists also its name,
 * install location, installer, flags and status.
 */
public class AppInfo {
    public String label;
    public final String filePath;
    public final String packageName;
    public final String version;
    public final int versionCode;
    public boolean systemApp;
    public String name;
    public int installLocation;
    public String installer;
    public int flags;
    public int status;
    /** The flags that the record knows (their values are flags), whether its category is resolved, and whether it is installed once a sync said so. */
    public int flagMask;
    public boolean resolved;
    public Boolean installed;

    public AppInfo(String label, String filePath, String packageName, String version, int versionCode) {
        this.label = label;
        this.filePath = filePath;
        this.packageName = packageName;
        this.version = version;
        this.versionCode = versionCode;
    }

    /** A record by name and install location; the label, installer, flags and status are set after. */
    public AppInfo(String packageName, String name, String version, String filePath, int versionCode, int installLocation) {
        this(null, filePath, packageName, version, versionCode);
        this.name = name;
        this.installLocation = installLocation;
    }

    public String getLabel() {
        return label;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Where the app's package file lies (its file path). */
    public String getBaseLocation() {
        return filePath;
    }

    public String getPackageName() {
        return packageName;
    }

    /** Where the store offers the app's update: its package. */
    public String getUpdateTarget() {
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

    public String getName() {
        return name;
    }

    /** The package file, as the app lists call it. */
    public String getCodePath() {
        return filePath;
    }

    public int getInstallLocation() {
        return installLocation;
    }

    public String getInstaller() {
        return installer;
    }

    public int getFlags() {
        return flags;
    }

    public int getStatus() {
        return status;
    }

    /** Installed while its package file is on the device. */
    public boolean isInstalled() {
        return installed != null ? installed : filePath != null && new java.io.File(filePath).exists();
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    /** An app that the package manager finds is present while it is installed. */
    public boolean isPresent() {
        return isInstalled();
    }

    public boolean isResolved() {
        return resolved;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public int getFlagMask() {
        return flagMask;
    }

    public int getFlagValues() {
        return flags;
    }

    public void setFlagValues(int values) {
        this.flags = values;
    }

    public AppInfo setLabel(String label) {
        this.label = label;
        return this;
    }

    public AppInfo setInstaller(String installer) {
        this.installer = installer;
        return this;
    }

    public AppInfo setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public AppInfo setStatus(int status) {
        this.status = status;
        return this;
    }
}
