package unnamed;

/**
 * A node that a {@link NodeWrapperBase} wraps.
 */
public interface WrappedNode {
}
