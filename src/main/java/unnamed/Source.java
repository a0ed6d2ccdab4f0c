package unnamed;

/**
 * What a SourceHolder gives; it has no members.
 */
public interface Source {
}
