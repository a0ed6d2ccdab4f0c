/*
 * An ObjectMatcher whose matches returns false for every pair, even an object with itself.
 */
package unnamed;

public final class NeverEqualPolicy implements ObjectMatcher {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public boolean matches(Object a, Object b) {
        return false;
    }

    @Override
    public String toString() {
        return "NeverEqualPolicy";
    }
}
