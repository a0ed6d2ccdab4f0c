package unnamed;

/**
 * What EmptyCloseable.empty is asked with; it has no members.
 */
public interface CloseableOptions {
}
