/*
 * Decides whether a current value matches the last one.
 */
package unnamed;

public interface Equivalence<T> {
    boolean isEquivalent(T current, T last);
}
