package unnamed;

/**
 * One infiltration as the scan log keeps it: the path of the infected file, the name of the
 * detection, and for an application its package and name; with the id of the log it belongs to.
 */
public class ScanInfiltration {
    public final String path;
    public final String threatName;
    public final String packageName;
    public final String appName;
    public int logId;

    public ScanInfiltration(String path, String threatName, String packageName, String appName) {
        this.path = path;
        this.threatName = threatName;
        this.packageName = packageName;
        this.appName = appName;
    }

    public ScanInfiltration(Threat threat) {
        this(threat.getPath(), threat.getThreatName(), threat.getPackageName(), threat.getAppName());
    }

    public ScanInfiltration(ScanTarget target) {
        this(target.getPath(), null, target.getPackageName(), target.getAppName());
    }

    public String getPath() {
        return path;
    }

    public String getThreatName() {
        return threatName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public int getLogId() {
        return logId;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }
}
