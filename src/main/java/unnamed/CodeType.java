package unnamed;

/**
 * A code held as a plain int; fromInt gives the code of a number.
 */
public final class CodeType {
    private CodeType() {
    }

    public static int fromInt(int value) {
        return value;
    }
}
