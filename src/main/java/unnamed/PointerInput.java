package unnamed;

/**
 * The pointer input that a {@link PointerInputProvider} gives.
 */
public interface PointerInput {
}
