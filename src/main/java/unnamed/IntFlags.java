/*
 * Int flag constants 1, 2 and 3, created through the identity function toFlag. Copies and an alias
 * share the same values, and a Companion forwards its getters to the static ones.
 */
package unnamed;

public abstract class IntFlags {
    public static final Companion Companion = new Companion(null);
    public static final int FLAG_ONE = toFlag(1);
    public static final int FLAG_TWO = toFlag(2);
    /**
     * FLAG_ONE_COPY and FLAG_ONE_ALIAS are both 1, and FLAG_TWO_COPY is 2.
     */
    public static final int FLAG_ONE_COPY = FLAG_ONE;
    public static final int FLAG_TWO_COPY = FLAG_TWO;
    public static final int FLAG_THREE = toFlag(3);

    public static final int FLAG_ONE_ALIAS = FLAG_ONE_COPY;

    /**
     * A plain int comparison, so aliases of one flag are equal.
     */
    public static final boolean equals(int a, int b) {
        return a == b;
    }

    public static final int getFlagOne() {
        return FLAG_ONE;
    }

    public static final int getFlagTwo() {
        return FLAG_TWO;
    }

    /**
     * Returns its argument unchanged, so each flag equals the number passed in.
     */
    public static int toFlag(int i) {
        return i;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getFlagOne() {
            return IntFlags.getFlagOne();
        }

        public final int getFlagTwo() {
            return IntFlags.getFlagTwo();
        }

        /**
         * The marker argument is ignored; this constructor only calls the no-argument one.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
