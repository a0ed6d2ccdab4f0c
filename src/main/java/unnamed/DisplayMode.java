/*
 * Display modes 0 to 3, stored as plain ints through identity and exposed by static getters. The
 * Companion forwards to the getters for modes zero, one and three. isEqual compares two mode
 * values by number.
 */
package unnamed;

public abstract class DisplayMode {

    public static final Companion Companion = new Companion(null);

    public static final int modeZero = identity(0);

    public static final int modeOne = identity(1);

    public static final int modeTwo = identity(2);

    public static final int modeThree = identity(3);

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final int getModeThree() {
            return DisplayMode.getModeThree();
        }

        public final int getModeZero() {
            return DisplayMode.getModeZero();
        }

        public final int getModeOne() {
            return DisplayMode.getModeOne();
        }
    }

    public static final int getModeThree() {
        return modeThree;
    }

    public static final int getModeZero() {
        return modeZero;
    }

    public static final int getModeOne() {
        return modeOne;
    }

    /**
     * Returns its argument unchanged, so each mode constant equals its literal; modeTwo, for
     * example, is 2.
     */
    public static int identity(int i) {
        return i;
    }

    public static final boolean isEqual(int i, int i2) {
        return i == i2;
    }
}
