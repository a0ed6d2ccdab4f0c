/*
 * Two-argument predicate whose optional three-argument transform returns null unless overridden.
 */
package unnamed;

public interface ObjectMatcher {
    boolean matches(Object first, Object second);

    default Object transform(Object first, Object second, Object third) {
        return null;
    }
}
