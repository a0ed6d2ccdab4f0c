package unnamed;

/**
 * The ModelHolder that DelegatingFactory makes, over the dependency it shares.
 */
public final class ModelHolderImpl implements ModelHolder {
    public final DependencyProvider dependency;

    public ModelHolderImpl(DependencyProvider dependency) {
        this.dependency = dependency;
    }
}
