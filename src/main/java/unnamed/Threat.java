package unnamed;

import java.io.File;

/**
 * A scanned item whose content the scan engine matched: an infected application or file, under
 * the name of the detection. It stays unresolved until the user removes or ignores it; the scan
 * log record it was found in gives its record id.
 */
public class Threat extends AppEntry {
    /** Not resolved yet. */
    public static final int RESOLUTION_NONE = 0;
    /** Removed from the device: the file deleted, the application's uninstall requested. */
    public static final int RESOLUTION_REMOVE = 1;
    /** Ignored: kept on the device and in the whitelist, so scans no longer report it. */
    public static final int RESOLUTION_IGNORE = 3;

    /** How the scan engine marks a detection that is a variant of a known family. */
    public static final String VARIANT_PREFIX = "a variant of ";

    public int recordId;
    public int resolution = RESOLUTION_NONE;

    public Threat(ScanTarget target, ScanResultHolder result) {
        super(target, result);
    }

    /** A threat that BundleUtils fills from a page's arguments. */
    public Threat() {
    }

    public String getFilePath() {
        return getPath();
    }

    /** Whether the threat is in an installed application. */
    public boolean isApp() {
        return getPackageName() != null;
    }

    /** Whether removing the threat cleans the device by itself: a file is deleted, an app must be uninstalled. */
    public boolean isCleanable() {
        return !isApp();
    }

    public String getVirusName() {
        return getThreatName();
    }

    public String getThreatName() {
        return getResult().getName();
    }

    /** The name of the detection, as the whitelist keeps it. */
    public String getName() {
        return getThreatName();
    }

    /** The application's name, or the file's name. */
    public String getDisplayName() {
        return getAppName() != null ? getAppName() : new File(getPath()).getName();
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    /** An application's threat shows the application's icon. */
    public boolean hasIcon() {
        return getPackageName() != null;
    }

    /** The package whose icon the threat shows. */
    public String getIconId() {
        return getPackageName();
    }

    /** A variant's name is whitelisted under its family's name. */
    public boolean needsConversion() {
        return getThreatName().startsWith(VARIANT_PREFIX);
    }

    /** The scan engine gives each detection one name. */
    public boolean hasAlternateName() {
        return false;
    }

    public String getAlternateName() {
        return null;
    }

    /** The same detection in the same item. */
    public boolean matches(Threat other) {
        return other != null && getPath().equals(other.getPath()) && getThreatName().equals(other.getThreatName());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Threat && matches((Threat) other);
    }

    @Override
    public int hashCode() {
        return getPath().hashCode() * 31 + getThreatName().hashCode();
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
        return new File(getPath()).exists() ? new ScanModule(target) : null;
    }
}
