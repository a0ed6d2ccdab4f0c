package unnamed;

/**
 * The source that a BoundService is bound to.
 */
public interface BoundServiceSource {
}
