package unnamed;

/**
 * One item that a scan looked at, an installed application or a file, with what the scan found
 * in it.
 */
public class ScanItem {
    public enum Type {
        APPLICATION,
        FILE
    }

    public final ScanTarget target;
    public final ScanResultHolder result;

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
}
