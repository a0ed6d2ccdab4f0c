package unnamed;

/**
 * What a ModelHolderImpl is built over.
 */
public interface DependencyProvider {
}
