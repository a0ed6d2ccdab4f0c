/*
 * Declares a single-method interface whose get returns a SuppliedValue.
 */
package unnamed;

public interface ValueSupplier2 {
    SuppliedValue get();
}
