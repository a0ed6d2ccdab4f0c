package unnamed;

/**
 * An instance that can be bound as a Binding.
 */
public interface BindableInstance extends Binding {
}
