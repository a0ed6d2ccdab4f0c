package unnamed;

/**
 * A scanned item whose content the scan engine matched: an infected application or file, under
 * the name of the detection.
 */
public class Threat extends AppEntry {
    public Threat(ScanTarget target, ScanResultHolder result) {
        super(target, result);
    }

    public String getThreatName() {
        return getResult().getName();
    }

    /**
     * The module the threat sits in, or null when it is gone from the device: its package
     * uninstalled, or its file deleted.
     */
    public ScanModule toModule(ModuleContext context) {
        if (target.isApplication()) {
            try {
                context.getContext().getPackageManager().getApplicationInfo(getPackageName(), 0);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return new java.io.File(getPath()).exists() ? new ScanModule(target) : null;
    }
}
