package unnamed;

/**
 * A component that a ComponentProvider hands out as a module.
 */
public interface ComponentStateHolder {
}
