package unnamed;

/**
 * An installed application to scan: its APK file, under its package and label.
 */
public class AppScanItem extends ScanItem {
    public AppScanItem(AppInfo app) {
        super(new ScanTarget(app.getFilePath(), app.getPackageName(), app.getLabel()), null);
    }

    @Override
    public String toString() {
        return getPath();
    }
}
