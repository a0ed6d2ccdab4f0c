package unnamed;

/**
 * A component that a ComponentProvider hands out as a helper.
 */
public interface ComponentProviderBound {
}
