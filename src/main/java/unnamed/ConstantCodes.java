/*
 * Holds the two bounds of a code range, built once at class load with CodeType.fromInt from 0 and
 * 9 and returned unchanged by the getters.
 */
package unnamed;

public final class ConstantCodes {
    public static final ConstantCodes INSTANCE = new ConstantCodes();
    public static final int FIRST_CODE = CodeType.fromInt(0);
    public static final int LAST_CODE = CodeType.fromInt(9);

    public final int getFirstCode() {
        return FIRST_CODE;
    }

    public final int getLastCode() {
        return LAST_CODE;
    }
}
