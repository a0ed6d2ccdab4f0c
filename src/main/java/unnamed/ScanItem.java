package unnamed;

import io.reactivex.rxjava3.core.Completable;

/**
 * One item that a scan looked at, an installed application or a file, with what the scan found
 * in it.
 */
public class ScanItem {
    public enum Type {
        APPLICATION,
        FILE
    }

    public ScanTarget target;
    public ScanResultHolder result;

    public ScanItem(ScanTarget target, ScanResultHolder result) {
        this.target = target;
        this.result = result;
    }

    public Type getType() {
        return target.isApplication() ? Type.APPLICATION : Type.FILE;
    }

    public String getPath() {
        return target.getPath();
    }

    public String getPackageName() {
        return target.getPackageName();
    }

    public String getAppName() {
        return target.getAppName();
    }

    public ScanResultHolder getResult() {
        return result;
    }

    public ScanResultHolder getScanResult() {
        return result;
    }

    /** Scans the item's file with the task. */
    public Completable analyze(ScanTask task) {
        return task.analyze(getPath());
    }

    /** The threat that the scan found in this item. */
    public Threat toThreat(ScanResultHolder found) {
        return new Threat(target, found);
    }

    public boolean isRestricted() {
        return false;
    }
}
