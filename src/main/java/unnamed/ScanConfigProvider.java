package unnamed;

/**
 * Makes the scan tasks of on-access scans over the scan engine's session, the one the app's scans
 * use.
 */
public class ScanConfigProvider {
    public final ScanSession session;

    public ScanConfigProvider(ScanSession session) {
        this.session = session;
    }

    public ScanTask createTask(ScanScope.Type target, ScanReport.Mode mode) {
        return new ScanTask(session, mode);
    }
}
