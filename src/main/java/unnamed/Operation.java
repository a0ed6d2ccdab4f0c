package unnamed;

/**
 * Base of the operations that BaseOperation extends.
 */
public abstract class Operation {
}
