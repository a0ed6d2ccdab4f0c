package unnamed;

/**
 * A repository whose entries are observed as a list (a RefreshTrigger watches one for a running
 * entry).
 */
public interface ListRepository {
}
