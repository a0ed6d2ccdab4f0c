package unnamed;

/**
 * Texts that more than one screen shows.
 */
public final class SharedStrings {
    /** The action that starts a scan. */
    public static final int normalTitle = R.string.scan_now;

    private SharedStrings() {
    }
}
