/*
 * Generic pair of comparable lower and upper bounds, read through getters.
 */
package unnamed;

public interface ComparableRange<T extends Comparable<? super T>> {
    T getLowerBound();

    T getUpperBound();
}
