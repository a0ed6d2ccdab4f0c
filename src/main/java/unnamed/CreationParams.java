package unnamed;

/**
 * What a ComponentFactory is given to create a component.
 */
public interface CreationParams {
}
