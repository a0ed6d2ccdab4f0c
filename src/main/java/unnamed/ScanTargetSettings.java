package unnamed;

/**
 * What real-time protection scans, kept in the app's settings: the downloads as they come in, or
 * nothing while it is switched off.
 */
public class ScanTargetSettings {
    /** Real-time protection's scope. */
    public enum ScanTarget {
        DOWNLOADS,
        DISABLED
    }

    public static final PropertyKey<String> TARGET = KeyFactory.createOptionalKeyWithDefault("REALTIME_SCAN_TARGET", String.class, ScanTarget.DOWNLOADS.name());

    public ScanTarget getTarget() {
        return ScanTarget.valueOf((String) SettingsStore2.get(TARGET));
    }

    public void setTarget(ScanTarget target) {
        SettingsStore2.set(TARGET, target.name());
    }
}
