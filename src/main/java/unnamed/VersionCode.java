package unnamed;

/**
 * An app's version code, kept as its int: how update states compare, hash and print one.
 */
public final class VersionCode {
    private VersionCode() {
    }

    public static boolean equalsImpl(int first, int second) {
        return first == second;
    }

    public static int hashCodeImpl(int value) {
        return Integer.hashCode(value);
    }

    public static String toStringImpl(int value) {
        return "VersionCode(value=" + value + ")";
    }
}
