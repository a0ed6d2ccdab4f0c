package unnamed;

/**
 * A controller over its Dependency.
 */
public final class Controller {
    public final Dependency dependency;

    public Controller(Dependency dependency) {
        this.dependency = dependency;
    }
}
