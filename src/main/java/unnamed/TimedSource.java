/*
 * Adds a millisecond time getter on top of the dx8 contract.
 */
package unnamed;

public interface TimedSource extends dx8 {
    long getTimeMillis();
}
