package unnamed;

/**
 * An item that an {@link ItemSetHolder} holds among its selected ones.
 */
public interface SelectableItem {
}
