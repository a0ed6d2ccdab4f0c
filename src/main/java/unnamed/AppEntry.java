package unnamed;

/**
 * An entry of a scan's result list, as the scan engine reports each item it scanned.
 */
public class AppEntry extends ScanItem {
    public AppEntry(ScanTarget target, ScanResultHolder result) {
        super(target, result);
    }

    public AppEntry() {
        this(null, null);
    }
}
