/*
 * Single-method interface that returns a value as an untyped Object.
 */
package unnamed;

public interface ValueSupplier {
    Object getValue();
}
