package unnamed;

/**
 * Bit tests on int flag sets.
 */
public final class BitUtils {
    private BitUtils() {
    }

    /** Whether every bit of {@code flag} is set in {@code flags}. */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
