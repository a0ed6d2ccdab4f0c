package unnamed;

/**
 * A component that SimpleComponentFactory makes anew on each get().
 */
public final class SimpleComponent {
}
