/*
 * Interface for types reporting an integer count through getCount.
 */
package unnamed;

public interface Countable {

    public int getCount();
}
