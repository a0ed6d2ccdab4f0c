package unnamed;

/** The data source of a ScopedRepository (ScopedRepositoryFactory). */
public interface ScopedDataSource {
}
