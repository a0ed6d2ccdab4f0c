package unnamed;

/**
 * An installed app that opens web pages: its package, the name the user sees, and its version.
 */
public final class BrowserPackage {
    public final String packageName;
    public final String applicationName;
    public final int versionCode;
    public final String versionString;

    public BrowserPackage(String packageName, String applicationName, int versionCode, String versionString) {
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.versionCode = versionCode;
        this.versionString = versionString;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionString() {
        return versionString;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BrowserPackage)) {
            return false;
        }
        BrowserPackage browser = (BrowserPackage) other;
        return packageName.equals(browser.packageName) && versionCode == browser.versionCode
                && applicationName.equals(browser.applicationName) && versionString.equals(browser.versionString);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + versionCode;
    }

    @Override
    public String toString() {
        return packageName + " " + versionString;
    }
}
