package unnamed;

/**
 * A component that a ComponentProvider hands out as a plugin.
 */
public interface ComponentHolderBound {
}
