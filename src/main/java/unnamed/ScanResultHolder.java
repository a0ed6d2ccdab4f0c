package unnamed;

/**
 * What a scan found in an item, or in the whole scan so far: its level (clean, potentially
 * unwanted, a threat) and the name of the detection, null when clean.
 */
public class ScanResultHolder {
    public enum Level {
        SCAN_OK,
        SCAN_WARNING,
        SCAN_CRITICAL
    }

    /** The status that ScanResultEvaluator gives a result: its level. */
    public enum Status {
        SCAN_OK,
        SCAN_WARNING,
        SCAN_CRITICAL
    }

    public static final ScanResultHolder CLEAN = new ScanResultHolder(Level.SCAN_OK, null);

    public final Level level;
    public final String name;

    public ScanResultHolder(Level level, String name) {
        this.level = level;
        this.name = name;
    }

    public Level getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public Status getStatus() {
        return Status.valueOf(level.name());
    }

    /** The detection's name, empty when clean. */
    public String getDescription() {
        return name != null ? name : "";
    }
}
