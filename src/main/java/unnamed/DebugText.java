package unnamed;

/**
 * Short texts that name an object in logs: its class's simple name and its identity hash in hex.
 */
public final class DebugText {
    private DebugText() {
    }

    public static String classSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
