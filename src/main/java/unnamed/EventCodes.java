package unnamed;

/**
 * The events that the crash reporter reports about native crash dumps.
 */
public enum EventCodes {
    BREAKPAD_DAILY_CRASH_LIMIT_REACHED("breakpad_daily_crash_limit_reached"),
    BREAKPAD_CRASH_OCCURRED("breakpad_crash_occurred");

    public final String code;

    EventCodes(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
