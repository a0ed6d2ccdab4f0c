package unnamed;

/**
 * An element of an {@link ItemList}.
 */
public interface Item {
}
