/*
 * Defines a predicate over two rectangles and three shared implementations with no fields. Each
 * implementation delegates to a static helper in Matchers that compares the two Rect arguments
 * only through Rect's own methods.
 */
package unnamed;

public interface RectMatcher {
    Matchers MATCHERS = Matchers.INSTANCE;

    boolean matches(Rect rect, Rect rect2);

    public static final class Matchers {
        public static final Matchers INSTANCE = new Matchers();
        public static final RectMatcher containsMatcher = new RectMatcher() {
            @Override
            public final boolean matches(Rect rect, Rect rect2) {
                return Matchers.contains(rect, rect2);
            }
        };
        public static final RectMatcher containedMatcher = new RectMatcher() {
            @Override
            public final boolean matches(Rect rect, Rect rect2) {
                return Matchers.enclosesStrictly(rect, rect2);
            }
        };
        public static final RectMatcher overlapsMatcher = new RectMatcher() {
            @Override
            public final boolean matches(Rect rect, Rect rect2) {
                return Matchers.overlaps(rect, rect2);
            }
        };

        public static final boolean contains(Rect rect, Rect rect2) {
            return rect.r(rect2);
        }

        /**
         * True only when rect2.q() is false and rect's i() and l() are at least rect2's while its
         * j() and e() are at most rect2's; equal values pass.
         */
        public static final boolean enclosesStrictly(Rect rect, Rect rect2) {
            return !rect2.q() && rect.i() >= rect2.i() && rect.j() <= rect2.j() && rect.l() >= rect2.l() && rect.e() <= rect2.e();
        }

        public static final boolean overlaps(Rect rect, Rect rect2) {
            // The roles are swapped here: b is called on rect2 with rect.g(), whereas contains
            // calls r on rect.
            return rect2.b(rect.g());
        }

        public final RectMatcher getContainsMatcher() {
            return containsMatcher;
        }

        public final RectMatcher getOverlapsMatcher() {
            return overlapsMatcher;
        }
    }
}
