package unnamed;

/**
 * What an EmptyCloseable is made with; it has no members.
 */
public interface CloseableContext {
}
