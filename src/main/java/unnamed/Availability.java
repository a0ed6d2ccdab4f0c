package unnamed;

/**
 * An availability of one of two kinds, each at an index.
 */
public abstract class Availability {
    public final int index;

    public Availability(int index) {
        this.index = index;
    }

    public static final class FirstKind extends Availability {
        public FirstKind(int index) {
            super(index);
        }
    }

    public static final class SecondKind extends Availability {
        public SecondKind(int index) {
            super(index);
        }
    }
}
