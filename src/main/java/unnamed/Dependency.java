package unnamed;

/**
 * A dependency that the component hands to a Controller or a DependencyHolder.
 */
public interface Dependency {
}
