package unnamed;

/**
 * The type of a handler condition that names none: the condition then takes its values as they
 * are.
 */
public final class DefaultType {
    private DefaultType() {
    }
}
