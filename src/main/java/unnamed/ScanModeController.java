package unnamed;

/**
 * Keeps the two power modes of the scans in the app's settings; a mode not set yet reads as
 * unset.
 */
public class ScanModeController {
    public static final PropertyKey<String> FIRST_MODE = KeyFactory.createOptionalKey("SCAN_MODE_FIRST", String.class);
    public static final PropertyKey<String> SECOND_MODE = KeyFactory.createOptionalKey("SCAN_MODE_SECOND", String.class);

    public ScanModeState getState() {
        return new ScanModeState(read(FIRST_MODE), read(SECOND_MODE));
    }

    /** A null mode stays as it is. */
    public void setModes(PowerMode first, PowerMode second) {
        if (first != null) {
            SettingsStore2.set(FIRST_MODE, first.name());
        }
        if (second != null) {
            SettingsStore2.set(SECOND_MODE, second.name());
        }
    }

    public static PowerMode read(PropertyKey<String> key) {
        String stored = (String) SettingsStore2.get(key);
        return stored == null ? null : PowerMode.valueOf(stored);
    }
}
