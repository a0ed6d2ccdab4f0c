/*
 * Redeclares BasicQueue's poll so that it returns the element type T.
 */
package unnamed;

public interface Dequeue<T> extends BasicQueue<T> {
    @Override
    T poll();
}
