/*
 * Factory whose create builds a new ModelHolderImpl from the stored dependency on every call,
 * without using the owner argument.
 */
package unnamed;

public final class DelegatingFactory implements Factory {
    public final DependencyProvider dependency;

    public DelegatingFactory(DependencyProvider dependency) {
        this.dependency = dependency;
    }

    @Override
    public ModelHolder create(ViewModelOwner owner) {
        return new ModelHolderImpl(this.dependency);
    }
}
