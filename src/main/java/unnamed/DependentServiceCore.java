package unnamed;

/** The core that a LazyDependentService is made over (LazyDependentServiceFactory). */
public class DependentServiceCore {
}
