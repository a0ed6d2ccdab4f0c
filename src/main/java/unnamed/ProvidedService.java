package unnamed;

/** A service that the Dagger graph makes (ProviderFactory, SingletonFactory); the files tell nothing more of it than its making. */
public class ProvidedService {
}
