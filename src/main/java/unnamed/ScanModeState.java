package unnamed;

/**
 * The two scan modes that ScanModeController keeps, each set or not yet set.
 */
public class ScanModeState {
    /** Whether a mode has been set. */
    public enum Setting {
        UNSET,
        SET
    }

    public final PowerMode first;
    public final PowerMode second;

    public ScanModeState(PowerMode first, PowerMode second) {
        this.first = first;
        this.second = second;
    }

    public Setting getFirst() {
        return first == null ? Setting.UNSET : Setting.SET;
    }

    public Setting getSecond() {
        return second == null ? Setting.UNSET : Setting.SET;
    }
}
