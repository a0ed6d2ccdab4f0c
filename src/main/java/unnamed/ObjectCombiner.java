/*
 * Single-method contract that merges two objects into one result.
 */
package unnamed;

public interface ObjectCombiner {
    Object combine(Object first, Object second);
}
