package unnamed;

/**
 * A component that a ComponentFactory created.
 */
public interface CreatedComponent {
}
