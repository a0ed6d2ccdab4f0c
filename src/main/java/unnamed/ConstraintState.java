/*
 * Models a two-case result: either the shared Satisfied singleton, or ConstraintsNotMet carrying
 * an integer reason.
 */
package unnamed;

public abstract class ConstraintState {

    public static final class ConstraintsNotMet extends ConstraintState {
        public final int reason;

        public ConstraintsNotMet(int i) {
            super(null);
            this.reason = i;
        }

        public final int getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConstraintsNotMet)) {
                return false;
            }
            // Equality and hashing depend only on reason, so two ConstraintsNotMet(3) values are
            // equal.
            if (this.reason == ((ConstraintsNotMet) other).reason) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.reason);
        }

        @Override
        public String toString() {
            return "ConstraintsNotMet(reason=" + this.reason + ')';
        }
    }

    public static final class Satisfied extends ConstraintState {
        /**
         * Satisfied does not override equals, so comparisons rely on identity; other instances
         * created with new compare unequal to INSTANCE.
         */
        public static final Satisfied INSTANCE = new Satisfied();

        public Satisfied() {
            super(null);
        }
    }

    public ConstraintState() {
    }

    /**
     * Both nested cases pass null here; the marker argument is ignored and the no-argument
     * constructor runs.
     */
    public ConstraintState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
