/*
 * Defines an int mapping with a forward apply and a reverse invert, plus a shared identity
 * instance reachable as Companion.IDENTITY or through COMPANION.getIdentity.
 */
package unnamed;

public interface IntTransform {

    Companion COMPANION = Companion.INSTANCE;
    int apply(int value);
    int invert(int index);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final IntTransform IDENTITY;

        static {
            // Returns its input unchanged in both directions, for example apply(5) == 5 and
            // invert(5) == 5.
            IDENTITY = new IntTransform() {
                @Override
                public int apply(int value) {
                    return value;
                }

                @Override
                public int invert(int index) {
                    return index;
                }
            };
        }

        public final IntTransform getIdentity() {
            return IDENTITY;
        }
    }
}
