package unnamed;

/**
 * A binding that an InstanceBinder hands out.
 */
public interface Binding {
}
