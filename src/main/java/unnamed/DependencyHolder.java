package unnamed;

/**
 * Holds a Dependency for those who ask for it.
 */
public final class DependencyHolder {
    public final Dependency dependency;

    public DependencyHolder(Dependency dependency) {
        this.dependency = dependency;
    }
}
