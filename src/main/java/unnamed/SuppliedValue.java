package unnamed;

/**
 * What a ValueSupplier2 gives; it has no members.
 */
public interface SuppliedValue {
}
